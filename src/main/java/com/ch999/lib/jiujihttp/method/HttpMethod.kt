/*
 * Shared compile-time string constants naming the GET and POST methods.
 */
package com.ch999.lib.jiujihttp.method

interface HttpMethod {

    companion object {
        const val GET = "GET"
        const val POST = "POST"
    }
}
