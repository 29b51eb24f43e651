/*
 * Talks to a key server over HTTPS through a Retrofit interface: each suspend method builds a
 * request body, posts it, awaits a non-null reply and maps it into a KeyModel wrapped in Expected.
 * The Retrofit instance is built once in the companion and cached, so every later KeyServerV1
 * reuses the base URL of the first one. Its HTTP client starts from
 * ServerOkHttpClient.insecureClient but swaps in a socket factory trusting the platform's default
 * CA store and the default hostname verifier.
 */
package com.obnefen.medicinkortet.auth.keystore.keyserver

import com.bravolor.android.kotlin.base.patterns.Expected
import com.obnefen.medicinkortet.server.awaitNotNull
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore.KeyModel
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

open class KeyServerV1(keyServer: String) : KeyServer {

    override suspend fun createKey(secret: String): Expected<KeyModel> {
        delay(0)
        val call = serviceInterface.createKey(
            CreateKeyRequest(secret = secret)
        )
        return call.awaitNotNull().transformWith { result ->
            KeyModel(result.key, result.keyid, result.longsecret)
        }
    }

    override suspend fun getKey(secret: String, keyId: String): Expected<KeyModel> {
        delay(0)
        val call = serviceInterface.getKey(
            GetKeyWithSecretRequest(secret = secret, keyid = keyId)
        )
        // The remapper turns a 204 status into 403 before awaitNotNull sees it, so an empty reply
        // is reported as not authorized.
        return call.awaitNotNull(::handle204As403).transformWith { result ->
            KeyModel(result.key, result.keyid, result.longsecret)
        }
    }

    override suspend fun getKeyViaLongSecret(longSecret: String, keyId: String): Expected<KeyModel> {
        delay(0)
        val call = serviceInterface.getKeyViaLongSecret(
            GetKeyWithLongSecretRequest(longsecret = longSecret, keyid = keyId)
        )
        return call.awaitNotNull(::handle204As403).transformWith { result ->
            KeyModel(result.key, result.keyid, result.longsecret)
        }
    }

    // A 204 response is reported as 403 (not authorized).
    private fun handle204As403(code: Int): Int = if (code == 204) 403 else code

    /**
     * Runs during construction; if a Retrofit instance is already cached, the keyServer argument
     * is not used.
     */
    private val serviceInterface: KeyServerEndpoints =
        getRetrofitBuilder(keyServer).create(KeyServerEndpoints::class.java)

    // region Data definitions
    private interface KeyServerEndpoints {
        @POST("createkey")
        fun createKey(@Body req: CreateKeyRequest): Call<KeyModelV1>

        @POST("key")
        fun getKey(@Body req: GetKeyWithSecretRequest): Call<KeyModelV1>

        // Shares the "key" path with getKey; the server tells them apart only by whether the body
        // carries secret or longsecret.
        @POST("key")
        fun getKeyViaLongSecret(@Body req: GetKeyWithLongSecretRequest): Call<KeyModelV1>
    }

    /**
     * Property names are the JSON field names Moshi reads and writes, so renaming one breaks
     * parsing.
     */
    data class KeyModelV1(val key: String, val keyid: String, val longsecret: String)

    data class CreateKeyRequest(val secret: String)

    data class GetKeyWithSecretRequest(val keyid: String, val secret: String)

    data class GetKeyWithLongSecretRequest(val keyid: String, val longsecret: String)
    // endregion

    companion object {
        // region Builder
        private var retrofitBuilderInstance: Retrofit? = null

        protected fun getRetrofitBuilder(keyServerUrl: String): Retrofit {
            val url = if (!keyServerUrl.endsWith("/")) {
                keyServerUrl + "/"
            } else {
                keyServerUrl
            }

            // Returns the cached instance when present, ignoring url.
            return retrofitBuilderInstance ?: Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(MoshiConverterFactory.create())
                .client(
                    verifiedClient()
                )
                .build().also { retrofitBuilderInstance = it }
        }

        private fun verifiedClient(): OkHttpClient {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trust anchors.
            trustManagerFactory.init(null as KeyStore?)
            // first() throws NoSuchElementException if no X509TrustManager is returned.
            val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf(trustManager), null)
            return ServerOkHttpClient.insecureClient.newBuilder()
                .sslSocketFactory(sslContext.socketFactory, trustManager)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                .build()
        }
        // end region
    }
}
