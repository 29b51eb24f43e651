/*
 * Supplies one shared OkHttp client, built lazily on first access and reused afterwards, that
 * speaks HTTP/1.1 or HTTP/2 and only accepts OkHttp's RESTRICTED_TLS connection spec.
 */
package com.obnefen.medicinkortet.auth.keystore.keyserver

import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Protocol

object ServerOkHttpClient {

    val insecureClient: OkHttpClient
        get() = insecureClientCached
    /**
     * Connect, write and read time out after 30 seconds each, and lookups go through SafeDns, so a
     * failed lookup yields an empty address list.
     */
    private val insecureClientCached: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
            .connectionSpecs(listOf(ConnectionSpec.RESTRICTED_TLS))
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .dns(SafeDns())
            .build()
    }
}
