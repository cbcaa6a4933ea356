// Stand-in: the app server's sell-pad carousel endpoint, which cannot be had; it answers each shop and picture type
// with the banners of its data file stubs/server/data/sellpad/<shopId>-<type>.json (none: an empty list).
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

object ProductRoutes {
    fun install() {
        StubServer.route("/app/sellPad/carouselAd/v1") { call ->
            val name = listOf("shopId", "type").joinToString("-") { call.params[it].orEmpty().filter(Char::isLetterOrDigit) }
            val file = File("stubs/server/data/sellpad/$name.json")
            val banners = if (file.isFile) JsonParser.parseString(file.readText()) else JsonArray()
            JsonObject().apply { addProperty("code", 0); add("data", banners) }.toString()
        }
    }
}
