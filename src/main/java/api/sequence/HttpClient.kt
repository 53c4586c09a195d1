package api.sequence

import android.content.Context
import device.DeviceIdentity
import resources.ResourceProvider
import java.net.HttpURLConnection
import java.net.URL
import java.util.TreeMap

/** A response as received: its headers (looked up in any case) and body. */
class HttpResponse(val headers: Map<String, List<String>>, val body: String)

/** Sends hello requests over HTTP and parses their bodies. */
class HttpClient(
    context: Context,
    private val apiRequestRunner: ApiRequestRunner,
    resourceProvider: ResourceProvider,
) {
    /**
     * GETs [url], each header value on its own line. The device id the site gave is sent back in
     * X-Kurogo-Device, so only a new client is given one.
     */
    suspend fun send(url: String, headers: Map<String, List<String>>): HttpResponse = apiRequestRunner.run {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            headers.forEach { (name, values) -> values.forEach { connection.addRequestProperty(name, it) } }
            DeviceIdentity.deviceId?.let { connection.setRequestProperty("X-Kurogo-Device", it) }
            val stream = if (connection.responseCode >= 400) connection.errorStream else connection.inputStream
            val body = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            val received = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)
            connection.headerFields.forEach { (name, values) -> if (name != null) received[name] = values }
            HttpResponse(received, body)
        } finally {
            connection.disconnect()
        }
    }

    fun parse(body: String, parser: (Any?) -> Any?): ParsedResponse = ParsedResponse(ApiResponse.parse(body, parser))
}
