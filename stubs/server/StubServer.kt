// Stand-in: a small HTTP server on this machine (the JDK's com.sun.net.httpserver) in place of the app's own server
// and the speed-test node-list server. Each module's stand-in adds its paths with route(); the answers are computed
// by those handlers from what they receive.
package stubs.server

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

object StubServer {
    /** One request as a handler sees it: query and form fields merged into [params]. */
    class Call(val method: String, val params: Map<String, String>, val body: String,
               val headers: Map<String, String>)

    private val routes = LinkedHashMap<String, (Call) -> String>()
    private var server: HttpServer? = null

    fun route(path: String, handler: (Call) -> String) = synchronized(routes) { routes[path] = handler }

    /** Starts the server once on 127.0.0.1:[port] (0: any free port) and returns its base url. */
    @Synchronized
    fun start(port: Int = 0): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange ->
                val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val form = if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) body else null
                val params = listOfNotNull(exchange.requestURI.rawQuery, form).flatMap { it.split('&') }
                    .filter { it.isNotEmpty() }
                    .associate { val kv = it.split('=', limit = 2); decode(kv[0]) to decode(kv.getOrElse(1) { "" }) }
                val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
                val handler = synchronized(routes) { routes[exchange.requestURI.path] }
                val (status, answer) = try {
                    if (handler == null) 404 to "no such path" else
                        200 to handler(Call(exchange.requestMethod, params, body, headers))
                } catch (e: Exception) {
                    500 to (e.message ?: e.toString())
                }
                val bytes = answer.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                val head = exchange.requestMethod == "HEAD"
                exchange.sendResponseHeaders(status, if (head) -1 else bytes.size.toLong())
                exchange.responseBody.use { if (!head) it.write(bytes) }
            }
            start()
            server = this
        }
        return "http://127.0.0.1:${running.address.port}"
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
}
