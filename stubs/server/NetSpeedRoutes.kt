// Stand-in: the speed-test node-list server (nodes.speedtest.cn), an outside service that cannot be reached here.
// It pages the nodes of a small data file (stubs/server/netspeed-nodes.csv) by the request's page, ten a page.
package stubs.server

import com.google.gson.Gson
import java.io.File

object NetSpeedRoutes {
    private const val NODES = "stubs/server/netspeed-nodes.csv"

    fun install() {
        // NetSpeedRepository asks the bare host, so the list is served at the root path.
        StubServer.route("/") { call ->
            val page = call.params["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val nodes = File(NODES).readLines().filter { it.isNotBlank() }.map { line ->
                val (id, name, city, isp, host) = line.split(',')
                mapOf("id" to id.toInt(), "name" to name, "city" to city, "isp" to isp, "host" to host)
            }
            Gson().toJson(nodes.drop((page - 1) * 10).take(10))
        }
    }
}
