/*
 * Stand-ins for the servers the app talks to, on loopback over HTTPS: the FMK host (config host and mobile
 * gateway, FmkGateway), the OpenID provider with its key server (OpenIdProvider, KeyServer) and the log server
 * (LogServer). StandIns.start() starts them once, trusts their certificate as the device would and points the
 * app at them through the system properties BaseConstants and LoggingService read.
 */
package standin

import java.io.File

class StandIns private constructor(dataFile: File) {

    internal val keyServer = KeyServer()
    internal val openId: OpenIdProvider
    internal val fmk: FmkGateway
    internal val logs: LogServer

    /** The roots the app is pointed at (the values of the system properties below). */
    val fmkRoot: String
    val oidcRoot: String
    val logUrl: String

    init {
        Tls.trustAsDevice()
        // The handlers read the properties at request time; no request comes before the roots are published.
        val oidcServer = startHttps("openid") { call ->
            if (call.path.startsWith(KeyServer.PATH + "/")) keyServer.handle(call) else openId.handle(call)
        }
        val fmkServer = startHttps("fmk") { call -> fmk.handle(call) }
        val logServer = startHttps("log") { call -> logs.handle(call) }
        oidcRoot = "https://$HOST:${oidcServer.address.port}"
        fmkRoot = "https://$HOST:${fmkServer.address.port}"
        logUrl = "https://$HOST:${logServer.address.port}/logging/1.0/"
        openId = OpenIdProvider(oidcRoot) { fmk.data }
        fmk = FmkGateway(openId) { FmkData.load(dataFile) }
        logs = LogServer()

        System.setProperty(SERVER_ROOT, fmkRoot)
        System.setProperty(OIDC_ROOT, oidcRoot)
        System.setProperty(LOG_URL, logUrl)
    }

    /** Back to the data file's state: drops what the app created, the sign-ins, keys and received logs. */
    fun reset() {
        fmk.reset()
        openId.reset()
        keyServer.reset()
        logs.received.clear()
    }

    companion object {
        const val HOST = "127.0.0.1"
        /** Read by BaseConstants for the FMK host (config host and gateway). */
        const val SERVER_ROOT = "medicinkortet.serverRoot"
        /** Read by BaseConstants for the OpenID provider and its key server. */
        const val OIDC_ROOT = "medicinkortet.oidcRoot"
        /** Read by LoggingService for the log server. */
        const val LOG_URL = "logServerUrl"
        /** Overrides the data file, which is otherwise stubs/servers/fmk-data.json under the working directory. */
        const val DATA_FILE = "standin.dataFile"

        private var running: StandIns? = null

        /**
         * Starts the stand-ins once and returns them; later calls return the running ones. Call it before the app
         * makes its first connection (OkHttp fixes its cookie host and the key server client its base URL then).
         */
        @JvmStatic
        @Synchronized
        fun start(): StandIns = running ?: StandIns(dataFile()).also { running = it }

        private fun dataFile(): File {
            System.getProperty(DATA_FILE)?.let { return File(it) }
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                val candidate = File(dir, "stubs/servers/fmk-data.json")
                if (candidate.isFile) return candidate
                dir = dir.parentFile
            }
            throw IllegalStateException("stubs/servers/fmk-data.json not found from ${File("").absolutePath}; set -D$DATA_FILE")
        }
    }
}
