/*
 * A single-method callback that receives the Throwable a request failed with.
 */
package com.ch999.lib.jiujihttp.callback

fun interface ErrorCallback {
    fun onError(error: Throwable)
}
