package com.ch999.lib.jiujihttp.request

import okhttp3.Request

/**
 * What an executor needs to run a request: the OkHttp request and the timeouts (0 keeps the client's).
 */
interface RequestSpec {
    val connectTimeoutMillis: Long
    val readTimeoutMillis: Long
    val writeTimeoutMillis: Long
    val timeoutMillis: Long

    fun toRequest(): Request
}
