/*
 * Stand-in for the log server AppLogging sends to (LoggingService posts each LogModel as JSON with an x-api-key
 * header). It keeps what it receives.
 */
package standin

import java.util.Collections

internal class LogServer {

    /** One posted log: the API key it came with, its JSON text and the text members of that JSON. */
    class Received(val apiKey: String?, val body: String, val fields: Map<String, String>)

    val received: MutableList<Received> = Collections.synchronizedList(mutableListOf())

    fun handle(call: Call) {
        if (call.method != "POST") return call.respond(405, "{}")
        val fields = try { readStrings(call.body) } catch (e: java.io.IOException) { emptyMap() }
        received.add(Received(call.header("x-api-key"), call.body, fields))
        call.respond(200, "{}")
    }
}
