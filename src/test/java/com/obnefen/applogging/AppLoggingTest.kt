/*
 * Checks the crash path through AppLogging against a local HTTP server that listens on a free
 * loopback port and records every request it gets. A crash sent to the installed
 * uncaught-exception handler must be passed on to the handler that was there before, and must not
 * be uploaded at once. On each later start, the stored crash is uploaded. A 500 answer keeps it
 * stored, and a 200 answer removes it from LogStorage. The volatile status field chooses the
 * answer code for each request, and the test methods restore the shared system property and the
 * default handler afterwards.
 */
package com.obnefen.applogging

import android.app.Application
import com.obnefen.medicinkortet.BuildConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLoggingTest {

    /**
     * One request as the server saw it. apiKey is null when the x-api-key header is missing.
     */
    private class Received(val path: String, val apiKey: String?, val body: String)

    /**
     * The server thread adds to this queue and the test drains it with timed polls, so the test
     * waits for an upload only as long as needed.
     */
    private val received = LinkedBlockingQueue<Received>()
    /**
     * Port 0 lets the system pick a free port, which startLogServer reads back from
     * logServer.address.
     */
    private val logServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
    /**
     * Volatile because the server thread reads it while the test thread changes it between starts.
     */
    @Volatile private var status = 200

    @Before
    fun startLogServer() {
        logServer.createContext("/") { exchange ->
            // Read before the test can see the request and change the answer for the next one.
            val answer = status
            received.add(Received(
                exchange.requestURI.path,
                exchange.requestHeaders.getFirst("x-api-key"),
                exchange.requestBody.readBytes().decodeToString()))
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(answer, -1)
            exchange.close()
        }
        logServer.start()
        // The path matches the one the test later expects on the received request. The property is
        // cleared again in stopLogServer.
        System.setProperty("logServerUrl", "http://127.0.0.1:${logServer.address.port}/logging/1.0/")
    }

    @After
    fun stopLogServer() {
        logServer.stop(0)
        System.clearProperty("logServerUrl")
        // Both the test and AppLogging replace the process-wide default handler, so without this
        // it would carry over into the next test.
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
    }

    @Test
    fun fatalErrorIsKeptAndSentAtNextStart() {
        val app = RuntimeEnvironment.getApplication()
        val passedOn = mutableListOf<Throwable>()
        // Records whatever AppLogging passes on to the handler it found when it started.
        Thread.setDefaultUncaughtExceptionHandler { _, throwable -> passedOn.add(throwable) }
        start(app)

        val crash = IllegalStateException("card could not be shown")
        // Calls the handler AppLogging installed, as the runtime would for an uncaught crash.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        // The crash still reaches the handler that ends the process, and is only stored now.
        assertEquals(listOf(crash), passedOn)
        // Half a second with no request shows that nothing was uploaded at crash time.
        assertNull(received.poll(500, TimeUnit.MILLISECONDS))

        // The server refuses the upload: the crash stays for the next start.
        status = 500
        start(app)
        assertNotNull("no log reached the server", received.poll(10, TimeUnit.SECONDS))
        status = 200
        start(app)
        val sent = received.poll(10, TimeUnit.SECONDS)
        assertNotNull("no log reached the server", sent)
        assertEquals("/logging/1.0/", sent!!.path)
        assertEquals(BuildConfig.logServerApiKey, sent.apiKey)
        val log = JSONObject(sent.body)
        assertEquals("LogFatal", log.getString("category"))
        assertEquals("card could not be shown", log.getString("message"))
        assertTrue(log.getString("details").startsWith("java.lang.IllegalStateException: card could not be shown"))
        assertEquals(BuildConfig.VERSION_NAME, log.getString("appVersion"))
        // Accepted: nothing is left for the start after this one.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s, because removal can follow the 200 answer only after
        // the test has already received the request.
        while (LogStorage(app).getLog() != null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertNull(LogStorage(app).getLog())
    }

    /**
     * AppLogging starts once per process; forgetting the started instance stands for a new process.
     */
    private fun start(app: Application) {
        // Passing null as the receiver works because the field is static. Reflection is needed
        // because the field is private.
        AppLogging::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        AppLogging.init(app, AppLogging.Config(BuildConfig.logServerUrl, BuildConfig.logServerApiKey, BuildConfig.VERSION_NAME))
    }
}
