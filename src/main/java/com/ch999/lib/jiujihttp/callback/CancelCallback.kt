package com.ch999.lib.jiujihttp.callback

/**
 * Told when a request is cancelled: by its coroutine, or by CancelTagInterceptor for an inactive tag.
 */
fun interface CancelCallback {
    fun onCancel()
}
