/*
 * Attaches a bearer access token to each outgoing OkHttp request, or answers the request itself
 * with a built response when no token can be had. intercept hands off to attachTokenAuth, which
 * first calls retrieveTokenBlocking; that blocks the calling thread on the suspend token lookup
 * and reduces the outcome to the sealed TokenResult. A token leads to the request being rebuilt
 * with extra headers and passed on through chain.proceed. An error or a missing token is reported
 * to AppMonitoring, and the caller gets a local HTTP/1.1 response whose status code marks the kind
 * of failure. Those branches never call chain.proceed, so the request never reaches the server.
 */
package com.obnefen.medicinkortet.server

import android.content.Context

import com.bravolor.android.kotlin.base.patterns.ExpectedFailed
import com.bravolor.android.kotlin.base.patterns.ExpectedSuccess
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.auth.isIDTokenInvalid
import com.obnefen.medicinkortet.auth.isNetworkError
import com.obnefen.medicinkortet.auth.isRefreshTokenExpired
import com.obnefen.medicinkortet.utils.tpa.AppMonitoring

import kotlinx.coroutines.runBlocking

import net.openid.appauth.AuthorizationException

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AuthInterceptor(
    private val context: Context
) : Interceptor {

    /**
     * createAuthHeader puts this prefix before the token, so token "abc" gives the header value
     * "Bearer abc".
     */
    private val authType: String = "Bearer"

    /**
     * Runs on the thread executing the call, so the blocking token lookup below also holds that
     * thread.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return attachTokenAuth(chain)
    }

    /**
     *  If token present add it to all
     *  request executed
     */
    private fun attachTokenAuth(chain: Interceptor.Chain): Response {
        // The builder starts from the original request, so URL, method and body stay the same and
        // only headers change.
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        val token = retrieveTokenBlocking()
        // Each branch yields a Response, and the when covers every TokenResult subtype.
        val response = when (token) {
            is TokenResult.Error -> {
                val e = token.error
                val error =
                    if (e is AuthorizationException) {
                        // The checks run in order, so an exception that is both a network error
                        // and an invalid ID token gets the 19000 response.
                        when {
                            e.isNetworkError() -> {
                                networkError(chain.request(), e)
                            }
                            e.isIDTokenInvalid() -> {
                                loginExpired(chain.request(), e)
                            }
                            e.isRefreshTokenExpired() -> {
                                loginExpired(chain.request(), e)
                            }
                            else -> {
                                unexpectedError(chain.request(), e)
                            }
                        }
                    } else {
                        // Any Throwable that is not an AuthorizationException goes straight to the
                        // 9999 response.
                        unexpectedError(chain.request(), e)
                    }
                error
            }
            is TokenResult.Token -> {
                // setHeader removes any value the caller already set under the same name, so each
                // of these three headers is sent exactly once.
                requestBuilder.setHeader("Authorization", createAuthHeader(token.token))
                requestBuilder.setHeader("android-version", "4.23.1391")
                // Tells the server and OkHttp not to keep this connection alive, so the next
                // request opens a new one.
                requestBuilder.setHeader("Connection", "close")
                chain.proceed(requestBuilder.build())
            }

            // Reached when the user is not logged in. The reported RuntimeException carries only
            // the endpoint label and method, and the caller gets the 9999 response.
            TokenResult.NoToken -> {
                val error =
                    RuntimeException("No error and no token found! - ${chain.request().logMinimalRequestInfo()}")
                unexpectedError(chain.request(), error)
            }
        }
        return response

    }

    /**
     * Builds a short label from the URL and HTTP method instead of the full URL. The first
     * matching substring wins, so a GET to .../sdm/rest/pricelist gives "price_list(GET)" and an
     * unmatched URL gives "Unexpected(GET)".
     */
    private fun Request.logMinimalRequestInfo(): String {
        val type: String =
            when {
                "/sdm/rest/person" in this.url.toUrl().toString() -> "person"
                "/sdm/rest/pricelist" in this.url.toUrl().toString() -> "price_list"
                "/sdm/rest/custody" in this.url.toUrl().toString() -> "custody"
                "/rest/events" in this.url.toUrl().toString() -> "events"
                "/rest/devices" in this.url.toUrl().toString() -> "devices"
                "/medicinecard/" in this.url.toUrl().toString() -> "medicinecard"
                "/prescription/" in this.url.toUrl().toString() -> "prescription"
                "/orderedeffectuations" in this.url.toUrl().toString() -> "orderedeffectuations"
                else -> {
                    "Unexpected"
                }
            }
        return "$type($method)"
    }

    /**
     * Builds a 401 response without contacting the server. It is used for both an invalid ID token
     * and an expired refresh token, so callers see the two cases the same way.
     */
    private fun loginExpired(request: Request, t: Throwable): Response {
        AppMonitoring.reportNonFatalIssue(t, "AuthInterceptor: Login expired/invalid:")
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(401)
            .message("Missing authorization")
            .body(
                "Missing authorization"
                    .toResponseBody("application/json".toMediaType())
            )
            .build()
    }

    /**
     * Same shape as loginExpired, but with status 19000 and message "Network error".
     * Response.Builder only rejects negative codes, so it accepts this value.
     */
    private fun networkError(request: Request, t: Throwable): Response {
        AppMonitoring.reportNonFatalIssue(t, "AuthInterceptor: Network error")
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(19000)
            .message("Network error")
            .body(
                "Missing authorization"
                    .toResponseBody("application/json".toMediaType())
            )
            .build()
    }

    /**
     * Status 9999 covers every failure that is not recognised as network or login related,
     * including the not-logged-in case.
     */
    private fun unexpectedError(request: Request, t: Throwable): Response {
        AppMonitoring.reportNonFatalIssue(t, "AuthInterceptor: Unexpected error")
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(9999)
            .message("Unexpected error")
            .body(
                "Missing authorization"
                    .toResponseBody("application/json".toMediaType())
            )
            .build()
    }

    /**
     * Replaces rather than appends: all earlier values for the name are removed before the single
     * new value is added.
     */
    private fun Request.Builder.setHeader(
        header: String,
        value: String
    ) {
        removeHeader(header)
        addHeader(header, value)
    }

    private fun createAuthHeader(
        token: String
    ): String = "$authType $token"

    /**
     * Outcome of the token lookup. NoToken means not logged in and Error means a failed fetch,
     * which lets attachTokenAuth handle the two separately.
     */
    sealed interface TokenResult {
        object NoToken : TokenResult
        data class Token(
            val token: String
        ) : TokenResult

        data class Error(
            val error: Throwable
        ) : TokenResult
    }

    /**
     * The login check comes first, so getAccessToken is only called for a logged-in user.
     * runBlocking holds the thread until both steps finish.
     */
    private fun retrieveTokenBlocking(): TokenResult = runBlocking {
        when {
            AuthController.Facade.isLoggedIn(context).not() -> {
                TokenResult.NoToken
            }
            else -> {
                when (val result = AuthController.Facade.getAccessToken(context)) {
                    is ExpectedSuccess -> {
                        TokenResult.Token(result.value)
                    }
                    is ExpectedFailed -> {
                        TokenResult.Error(result.error)
                    }
                }
            }
        }
    }
}
