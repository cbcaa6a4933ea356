/*
 * Single-method callback that receives an HttpRequest of any response type.
 */
package app.cancel

import com.ch999.lib.jiujihttp.request.HttpRequest

fun interface RequestCallback {
    fun onRequest(request: HttpRequest<*>)
}
