package com.ch999.lib.jiujihttp.callback

/**
 * In T, so a callback for a concrete type fits a request built without one (see http.Http).
 */
fun interface SuccessCallback<in T> {
    fun onSuccess(result: T)
}
