package com.ch999.lib.jiujihttp.response

/**
 * Checks a parsed response and throws when it is a failure.
 */
fun interface ResponseValidator<T> {
    fun validate(response: T)
}
