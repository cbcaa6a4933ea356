package com.ch999.lib.jiujihttp.callback

import app.net.log.Logger

/**
 * Success and error in one object; subclasses override onSuccess and, when they care, onError.
 */
abstract class ResultCallback<in T> : SuccessCallback<T>, ErrorCallback {
    override fun onError(error: Throwable) {
        Logger.v("request failed: $error")
    }
}
