/*
 * Test servers and a wait helper for the Robolectric tests. SiteStubProcess runs
 * stubs/SiteStub.java in a child JVM on a free port and learns that port from a temp file the
 * child writes. RecordingServer is an in-process HttpServer that records each request and answers
 * every path with one fixed body. idleUntil polls a condition while draining the main looper.
 */
package api.sequence

import android.os.Looper
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** Runs the site's stand-in, stubs/SiteStub.java, on a free port of 127.0.0.1. */
class SiteStubProcess : Closeable {
    private val portFile = File.createTempFile("site-stub", ".port")
    /**
     * Port 0 lets the child bind any free port. It is expected to write the chosen port into
     * portFile, which url waits for.
     */
    private val process = ProcessBuilder(
        File(System.getProperty("java.home"), "bin/java").path, "stubs/SiteStub.java", "stubs/site", "0", portFile.path,
    ).redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.INHERIT).start()

    val url: String by lazy {
        val end = System.currentTimeMillis() + 60_000
        // The temp file starts empty, so the loop polls every 50 ms until it has content. It fails
        // if the child dies or 60 seconds pass.
        while (portFile.length() == 0L) {
            check(process.isAlive && System.currentTimeMillis() < end) { "the site stand-in did not start" }
            Thread.sleep(50)
        }
        "http://127.0.0.1:${portFile.readText()}/"
    }

    override fun close() {
        process.destroy()
        portFile.delete()
    }
}

/** A server on a free port of 127.0.0.1 that records each request's path and headers and gives [body]. */
class RecordingServer(private val body: String) : Closeable {
    val requests = CopyOnWriteArrayList<Pair<String, Headers>>()
    /**
     * Port 0 picks a free port; a backlog of 0 uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.path to exchange.requestHeaders
            // A request without a device header gets one numbered by the request count so far. The
            // first request is answered with device-1.
            if (exchange.requestHeaders.getFirst("X-Kurogo-Device") == null) {
                exchange.responseHeaders.add("X-Kurogo-Device", "device-${requests.size}")
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)
}

/** Runs the main looper until [condition] holds (the app's coroutines run there). */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    // Each round runs the queued main-looper work, then sleeps 10 ms so server and background
    // threads can progress. It fails after 30 seconds.
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
