/*
 * Keeps one shared OkHttpClient and controls which cookies it sends to the server. getOkHttpClient
 * builds the client lazily under the object's lock, adding the AuthInterceptor and a cookie jar.
 * The jar stores only JSESSIONID, X-Mapping and the fixed authority cookie, all filed under the
 * server URL. The last seen session and X-Mapping cookies are also published in public volatile
 * fields. clear drops the cached client, so the next getOkHttpClient call builds a new one, and
 * when keepSession is false it also resets those fields and the jar.
 */
package com.obnefen.medicinkortet.server

import android.content.Context

import com.obnefen.medicinkortet.constants.BaseConstants

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol

object OkHttp {

    /**
     * Null until the first getOkHttpClient call, and null again after clear.
     */
    private var okHttpClientInternal: OkHttpClient? = null
    /**
     * Set from saveFromResponse, which runs on OkHttp call threads, and read from other threads.
     */
    @Volatile
    var lastUsedSessionCookie: Cookie? = null
    @Volatile
    var lastUsedXMappingCookie: Cookie? = null

    /**
     * Parsed when the object is first initialised; the !! makes that first access throw if the
     * server URL does not parse.
     */
    internal val cookieUrl: HttpUrl = BaseConstants.serverUrl.toHttpUrlOrNull()!!


    /**
     * Leaves the old client's cookie jar and the lastUsed fields as they are; state is only
     * rebuilt on the next getOkHttpClient call.
     */
    @Synchronized
    fun clear() {
        okHttpClientInternal = null
    }

    /**
     * Reuses the cached client if there is one, otherwise builds a new one. It then resets the jar
     * to the authority cookie plus, when keepSession is true, any JSESSIONID the jar already held.
     * A newly built jar starts empty, so only the authority cookie remains.
     */
    @Synchronized
    private fun createNewClient(context: Context, keepSession: Boolean): OkHttpClient {
        // Cookie.parse returns null for a cookie it rejects for this URL, and the !! turns that
        // into an exception.
        val authorityCookie =
            Cookie.parse(cookieUrl, "requested_role1=foo")!!

        var okHttpClient = okHttpClientInternal
        if (okHttpClient == null) {
            okHttpClient = createNewClient(context, authorityCookie)
            okHttpClientInternal = okHttpClient
        }

        // Reset both session cookies if we're not keeping the session
        if (!keepSession) {
            lastUsedSessionCookie = null
            lastUsedXMappingCookie = null
        }

        // Runs whether the client was just built or reused, so the jar is always reset here.
        updateCookieJarNew(okHttpClient, authorityCookie, keepSession)

        return okHttpClient
    }

    private fun createNewClient(context: Context, authorityCookie: Cookie): OkHttpClient {
        return createNewClient(context, OurAuthorityCookieJar(authorityCookie))
    }

    /**
     * All three timeouts are 60 seconds. RESTRICTED_TLS limits connections to modern TLS versions
     * and cipher suites. addInterceptor registers the AuthInterceptor as an application
     * interceptor, so it runs once per call even across redirects.
     */
    private fun createNewClient(context: Context, cookieJar: OurAuthorityCookieJar): OkHttpClient {
        return OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
            .connectionSpecs(listOf(ConnectionSpec.RESTRICTED_TLS))
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .addInterceptor(AuthInterceptor(context))
            .build()
    }

    private fun updateCookieJarNew(
        client: OkHttpClient,
        authorityCookie: Cookie,
        keepSession: Boolean
    ) {
        // clearAndUse receives the new authority cookie first; then the jar's own field is set, so
        // later responses append the same cookie.
        client.onOurCookieJar { cookieJar: OurAuthorityCookieJar ->
            cookieJar.clearAndUse(authorityCookie, keepSession)
            cookieJar.authorityCookie = authorityCookie
        }
    }

    /**
     * Does nothing if the client was built with a different CookieJar.
     */
    private inline fun OkHttpClient.onOurCookieJar(action: (OurAuthorityCookieJar) -> Unit) {
        (cookieJar as? OurAuthorityCookieJar ?: return)
            .run(action)
    }

    /**
     * keepSession only matters when a client is built. Once one is cached, it is returned as is,
     * so dropping the session needs clear() followed by getOkHttpClient(context, false).
     */
    @Synchronized
    fun getOkHttpClient(context: Context, keepSession: Boolean = true): OkHttpClient {
        val okHttpClientInternal1 = okHttpClientInternal
        if (okHttpClientInternal1 == null) {
            return createNewClient(context, keepSession)
        }

        return okHttpClientInternal1
            ?: throw RuntimeException("Attempting to use uninitialized client!")
    }

    /**
     * Every cookie is filed under cookieUrl, whatever URL the request or response had, so every
     * request through the client gets the same list.
     */
    class OurAuthorityCookieJar(var authorityCookie: Cookie) : CookieJar {

        private val cookieStore: MutableMap<HttpUrl, MutableList<Cookie>> = HashMap()

        override fun saveFromResponse(
            url: HttpUrl,
            cookies: List<Cookie>
        ) {
            val savedCookies = mutableListOf<Cookie>()
            // matches() needs the whole name to match: "X-Mapping-" followed by exactly eight
            // characters of any kind.
            val X_MAPPING = "X-Mapping-........".toRegex()

            // OkHttp only calls this when a response sets cookies. Each call replaces the stored
            // list, so a response setting only other cookies leaves just the authority cookie.
            for (cookie in cookies) {
                if ("JSESSIONID" == cookie.name) {
                    savedCookies += cookie
                    lastUsedSessionCookie = cookie
                }
                if (X_MAPPING.matches(cookie.name)) {
                    savedCookies += cookie
                    lastUsedXMappingCookie = cookie
                }
            }

            savedCookies += authorityCookie
            cookieStore[cookieUrl] = savedCookies
        }

        @Synchronized
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            // Returns a new empty list when nothing is stored yet.
            return cookieStore[cookieUrl] ?: mutableListOf()
        }

        /**
         * The JSESSIONID cookie is read before clear() wipes the store. With keepSessionCookie
         * false it is never looked up, so only the authority cookie remains, and the X-Mapping
         * cookie is dropped in both cases.
         */
        fun clearAndUse(authorityCookie: Cookie, keepSessionCookie: Boolean) {
            val sessionCookie = getSessionCookie(keepSessionCookie)

            cookieStore.clear()
            cookieStore[cookieUrl] = mutableListOf(authorityCookie)

            if (sessionCookie != null)
                addCookie(sessionCookie)
        }

        fun addCookie(cookie: Cookie) {
            // Does nothing when nothing is stored under cookieUrl. After clearAndUse the list
            // exists, so the cookie is added after the authority cookie.
            cookieStore[cookieUrl]?.add(cookie)
        }

        private fun getSessionCookie(keepSessionCookie: Boolean): Cookie? {
            return cookieStore[cookieUrl]?.firstOrNull { cookie ->
                keepSessionCookie && cookie.name == "JSESSIONID"
            }
        }
    }
}
