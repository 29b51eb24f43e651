/*
 * Wraps AppAuth's callback APIs as suspend functions that return Expected. Each one suspends until
 * its callback fires, then hands the callback's value and exception to mapCallbackToExpected. The
 * continuation always resumes with a successful Result, so errors travel inside Expected and are
 * never thrown to the caller.
 */
package com.obnefen.medicinkortet.auth

import android.net.Uri
import com.bravolor.android.kotlin.base.patterns.Expected
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import timber.log.Timber

suspend fun AuthState.performActionWithFreshTokens(service: AuthorizationService): Expected<String> {
    return suspendCoroutine { continuation ->
        performActionWithFreshTokens(service) { accessToken: String?, idToken: String?, ex: AuthorizationException? ->
            mapCallbackToExpected(accessToken, ex).let { continuation.resumeWith(Result.success(it)) }
        }
    }
}

suspend fun authorizationServiceConfigurationFetchfromIssuer(uri: Uri): Expected<AuthorizationServiceConfiguration> {
    return suspendCoroutine { continuation ->
        Timber.d("Getting auth configuration from issuer")
        AuthorizationServiceConfiguration.fetchFromIssuer(uri) { response: AuthorizationServiceConfiguration?, exception: AuthorizationException? ->
            mapCallbackToExpected(response, exception).let { continuation.resumeWith(Result.success(it)) }
        }
    }
}

suspend fun AuthorizationService.performTokenRequest(tokenRequest: TokenRequest): Expected<TokenResponse> {
    return suspendCoroutine { continuation ->
        performTokenRequest(tokenRequest) { response: TokenResponse?, exception: AuthorizationException? ->
            mapCallbackToExpected(response, exception).let { continuation.resumeWith(Result.success(it)) }
        }
    }
}

/**
 * Success only when there is a response and no exception. A response that comes with an exception
 * still fails with that exception, and two nulls fail with a RuntimeException.
 */
fun <T : Any, EX: Throwable> mapCallbackToExpected(response: T?, ex: EX?): Expected<T> {
    return if (response != null && ex == null) {
        Timber.d("Map callback to success")
        Expected.success(response)
    } else {
        Timber.d("Map callback to Failure")
        val error: Throwable = ex ?: RuntimeException("no response but also no error")
        Expected.failed(error)
    }
}
