/*
 * Stand-in part: the TLS side of the stand-in servers. Makes the certificate they serve and adds it to the trust
 * store the JVM (the app's host here) uses by default, as a device would trust an installed CA.
 */
package standin

import java.io.File
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

internal object Tls {

    /** One self-signed certificate for every stand-in, valid for the loopback names. */
    val certificate: HeldCertificate by lazy {
        HeldCertificate.Builder()
            .commonName("FMK stand-in")
            .addSubjectAlternativeName(StandIns.HOST)
            .addSubjectAlternativeName("localhost")
            .build()
    }

    val serverContext: SSLContext by lazy {
        HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext()
    }

    /**
     * Writes a trust store with the JVM's own authorities plus the stand-in certificate and makes it the default:
     * the javax.net.ssl properties (read by TrustManagerFactory.init(null), which OkHttp and the key server client
     * use), the default SSLContext and the default socket factory of HttpsURLConnection (AppAuth's connections).
     */
    fun trustAsDevice() {
        val store = KeyStore.getInstance("PKCS12")
        store.load(null, null)
        defaultAuthorities().forEachIndexed { i, ca -> store.setCertificateEntry("jvm-$i", ca) }
        store.setCertificateEntry("fmk-stand-in", certificate.certificate)
        val password = "standin"
        val file = File.createTempFile("standin-truststore", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, password.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", password)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")

        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(store)
        val context = SSLContext.getInstance("TLS")
        context.init(null, factory.trustManagers, null)
        SSLContext.setDefault(context)
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
    }

    private fun defaultAuthorities(): List<X509Certificate> {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().flatMap { it.acceptedIssuers.toList() }
    }
}
