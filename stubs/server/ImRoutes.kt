// Stand-in: the app server's IM product-report and statistics-event paths; keeps what it receives so it can be read back.
package stubs.server

import java.util.concurrent.CopyOnWriteArrayList

object ImRoutes {
    val productReports = CopyOnWriteArrayList<Map<String, String>>()
    val events = CopyOnWriteArrayList<Map<String, String>>()

    fun install() {
        StubServer.route("/app/im/reportProduct") { call -> keep(productReports, call) }
        StubServer.route("/statistics/event") { call -> keep(events, call) }
    }

    /** Records the fields and answers with how many such calls it now holds. */
    private fun keep(into: MutableList<Map<String, String>>, call: StubServer.Call): String {
        into += call.params
        return """{"code":0,"msg":"","data":${into.size}}"""
    }
}
