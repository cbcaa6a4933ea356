// Stand-in: the app server's scan-cart paths. Keeps each cart by its key in memory, adds scanned products found in
// cart-products.json beside this file and answers the list with the staff's info from the same file.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

object CartRoutes {
    private class Product(val code: String, val id: Int, val name: String, val price: Double, val image: String)
    private class Staff(val staffId: String, val userName: String, val headImage: String)
    private class Data(val staff: List<Staff>, val products: List<Product>)

    private val gson = Gson()
    private val data by lazy { gson.fromJson(File("stubs/server/cart-products.json").readText(), Data::class.java) }
    /** Cart key to product id to count, in the order the products were added. */
    private val carts = HashMap<String, LinkedHashMap<Int, Int>>()
    private val lastKey = AtomicInteger()

    private fun answer(data: Any?, code: Int = 0, msg: String = "") =
        gson.toJson(JsonObject().apply { addProperty("code", code); addProperty("msg", msg); add("data", gson.toJsonTree(data)) })

    fun install() {
        StubServer.route("/cart/scanCart/list/v1") { call ->
            val staff = data.staff.firstOrNull { it.staffId == call.params["staffId"] }
                ?: return@route answer(null, 1, "未找到店员")
            val lines = synchronized(carts) { carts[call.params["cartKey"]]?.toList().orEmpty() }
            answer(mapOf(
                "staffInfo" to mapOf("userName" to staff.userName, "headImage" to staff.headImage),
                "basketList" to lines.map { (id, count) ->
                    val product = data.products.first { it.id == id }
                    mapOf("id" to id, "name" to product.name, "image" to product.image, "price" to product.price, "count" to count)
                }
            ))
        }
        StubServer.route("/cart/scanCart/add/v1") { call ->
            val product = data.products.firstOrNull { it.code == call.params["content"] }
                ?: return@route answer(null, 1, "未找到该商品")
            val key = synchronized(carts) {
                val key = call.params["cartKey"]?.takeIf { it in carts } ?: "cart${lastKey.incrementAndGet()}"
                carts.getOrPut(key) { LinkedHashMap() }.merge(product.id, 1) { a, b -> a + b }
                key
            }
            answer(mapOf("cartKey" to key))
        }
    }
}
