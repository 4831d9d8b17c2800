// A plain stand-in for the service, not the service: a loopback HTTP server that answers each request
// from a routes file and records what it was sent.
package aws.sdk.kotlin.services.elasticsearchservice.standin

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.StringWriter
import java.net.InetSocketAddress
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList

data class StandInRequest(
    val method: String,
    val path: String,
    val query: String?,
    val headers: Map<String, String>,
    val body: String,
)

private class Route(val status: Int, val headers: Map<String, String>, val body: String?)

class StandInService(routesFile: File, port: Int = 0) {
    private val json = JsonFactory()
    private val routes: Map<String, Route> = readRoutes(routesFile)
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int = server.address.port
    val requests: MutableList<StandInRequest> = CopyOnWriteArrayList()

    init {
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
    }

    fun start() {
        server.start()
    }

    fun stop() {
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val method = exchange.requestMethod
        val body = exchange.requestBody.readAllBytes().toString(Charsets.UTF_8)
        val headers = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
        exchange.requestHeaders.forEach { (name, values) -> headers[name] = values.joinToString(",") }
        requests.add(StandInRequest(method, uri.rawPath, uri.rawQuery, headers, body))
        println("stand-in: $method ${uri.rawPath}${uri.rawQuery?.let { "?$it" } ?: ""}${if (body.isEmpty()) "" else " $body"}")

        // A route is chosen only by method and path, so the query string, the headers and the
        // request body never change the reply. No Authorization header or SigV4 signature is
        // checked either, unlike the real AWS service, which rejects any request whose signature
        // does not verify.
        val route = routes["$method ${uri.rawPath}"] ?: routes["$method ${uri.path}"]
            ?: Route(404, mapOf("X-Amzn-Errortype" to "ResourceNotFoundException"), messageJson("no route for $method ${uri.rawPath}"))
        route.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        if (route.body == null) {
            exchange.sendResponseHeaders(route.status, -1)
            return
        }
        if (!exchange.responseHeaders.containsKey("Content-Type")) exchange.responseHeaders.add("Content-Type", "application/json")
        val bytes = route.body.toByteArray()
        exchange.sendResponseHeaders(route.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun messageJson(message: String): String = StringWriter().also { out ->
        json.createGenerator(out).use { it.writeStartObject(); it.writeStringField("message", message); it.writeEndObject() }
    }.toString()

    private fun readRoutes(file: File): Map<String, Route> = json.createParser(file).use { p ->
        val routes = mutableMapOf<String, Route>()
        check(p.nextToken() == JsonToken.START_OBJECT) { "$file: routes must be an object" }
        while (p.nextToken() == JsonToken.FIELD_NAME) {
            val key = p.currentName()
            check(p.nextToken() == JsonToken.START_OBJECT) { "$file: $key must be an object" }
            var status = 200
            val headers = mutableMapOf<String, String>()
            var body: String? = null
            while (p.nextToken() == JsonToken.FIELD_NAME) {
                val field = p.currentName()
                p.nextToken()
                when (field) {
                    "status" -> status = p.intValue
                    "headers" -> {
                        while (p.nextToken() == JsonToken.FIELD_NAME) {
                            val name = p.currentName()
                            p.nextToken()
                            headers[name] = p.text
                        }
                    }
                    "body" -> body = StringWriter().also { out -> json.createGenerator(out).use { it.copyCurrentStructure(p) } }.toString()
                    else -> p.skipChildren()
                }
            }
            routes[key] = Route(status, headers, body)
        }
        routes
    }
}

fun main(args: Array<String>) {
    val service = StandInService(File(args[0]), args.getOrNull(1)?.toInt() ?: 0)
    service.start()
    println("stand-in listening on http://127.0.0.1:${service.port} (routes: ${args[0]})")
    Thread.currentThread().join()
}
