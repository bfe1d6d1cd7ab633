// Stands in for the app's backend, its chat server, the IP-location service and Google Directions: one in-memory HTTP server on 127.0.0.1.
package backend

import com.example.myapplication.zNetwork.BaseUrls
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

object BackendServer {
    private var server: HttpServer? = null
    private var url: String? = null

    /** The seed data beside this file (ride types, fares, IP location...); the system property ryde.seed may name another. */
    val seed: JsonObject by lazy {
        JsonParser.parseString(File(System.getProperty("ryde.seed", "stubs/backend/seed.json")).readText()).asJsonObject
    }

    /** Starts the server on a free loopback port (once per process; later calls return the same URL), points the app's base-URL setting at it, returns its base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        url?.let { return it }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/".also {
            url = it
            System.setProperty(BaseUrls.PROPERTY, it)
        }
    }

    private fun handle(ex: HttpExchange) {
        if (ex.requestURI.path.startsWith("/gateway/")) return gateway(ex)
        if (ex.requestURI.path.startsWith("/socket.io/")) return SocketIo.handle(ex)
        val params = JsonObject()
        ex.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val kv = it.split('=', limit = 2)
            params.addProperty(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8"))
        }
        val text = ex.requestBody.readBytes().toString(Charsets.ISO_8859_1)
        if (text.startsWith("{")) JsonParser.parseString(String(text.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)).asJsonObject.entrySet().forEach { params.add(it.key, it.value) }
        // multipart/form-data (the profile picture upload): each part by its name; a file part gives its file name
        if (ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("multipart/")) Regex("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?[^\r]*\r\n(?:[^\r]+\r\n)*\r\n([^\r]*)").findAll(text).forEach {
            params.addProperty(it.groupValues[1], it.groupValues[2].ifEmpty { it.groupValues[3] })
        }
        val answer: JsonElement = try {
            Endpoints.answer(ex.requestURI.path.trim('/'), params)
        } catch (e: Exception) {
            JsonObject().apply { addProperty("flag", 500); addProperty("error", e.toString()) }
        }
        val code = if (answer is JsonObject && answer.has("http_code")) answer.remove("http_code").asInt else 200
        val bytes = answer.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    // The payment gateway's pages (a pass's payment, adding a card): a plain page that charges nothing.
    private fun gateway(ex: HttpExchange) {
        val bytes = "<html><body><h1>Payment</h1><p>Test gateway: nothing is charged.</p></body></html>".toByteArray()
        ex.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
