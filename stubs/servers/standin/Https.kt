/*
 * Stand-in part: a small HTTPS server on loopback (the JDK's com.sun.net.httpserver) and the request/answer helper
 * the stand-in servers share.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One request as the stand-ins see it, and the means to answer it once. */
internal class Call(private val exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.rawPath
    val body: String = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
    val query: Map<String, List<String>> = parseForm(exchange.requestURI.rawQuery)

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun param(name: String): String? = query[name]?.firstOrNull()

    /** The body of a form post (application/x-www-form-urlencoded). */
    fun form(): Map<String, List<String>> = parseForm(body)

    fun respond(code: Int, body: String, contentType: String = "application/json; charset=utf-8") {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.responseHeaders.set("Cache-Control", "no-store")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun redirect(location: String) {
        exchange.responseHeaders.set("Location", location)
        exchange.sendResponseHeaders(302, -1)
        exchange.close()
    }

    private fun parseForm(text: String?): Map<String, List<String>> {
        if (text.isNullOrEmpty()) return emptyMap()
        return text.split('&').filter { it.isNotEmpty() }.map { pair ->
            val i = pair.indexOf('=')
            val key = if (i < 0) pair else pair.substring(0, i)
            val value = if (i < 0) "" else pair.substring(i + 1)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }.groupBy({ it.first }, { it.second })
    }
}

/** Thrown by a handler to answer with an FMK error body, {"code":..,"message":..}, as the gateway does. */
internal class FmkError(val status: Int, val code: Int, message: String) : Exception(message)

/** Starts an HTTPS server on a free loopback port that hands every request to [handle]. */
internal fun startHttps(name: String, handle: (Call) -> Unit): HttpsServer {
    val server = HttpsServer.create(InetSocketAddress(InetAddress.getByName(StandIns.HOST), 0), 0)
    server.httpsConfigurator = HttpsConfigurator(Tls.serverContext)
    server.executor = Executors.newCachedThreadPool { r -> Thread(r, "standin-$name").apply { isDaemon = true } }
    server.createContext("/") { exchange ->
        val call = try {
            Call(exchange)
        } catch (e: Exception) {
            exchange.close()
            return@createContext
        }
        try {
            handle(call)
        } catch (e: FmkError) {
            call.respond(e.status, fmkErrorBody(e.code, e.message ?: ""))
        } catch (e: Exception) {
            System.err.println("standin-$name: ${call.method} ${call.path} failed: $e")
            call.respond(500, fmkErrorBody(500, e.toString()))
        } finally {
            exchange.close()
        }
    }
    server.start()
    return server
}

internal fun fmkErrorBody(code: Int, message: String): String {
    val escaped = message.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", " ")
    return """{"code":$code,"message":"$escaped"}"""
}
