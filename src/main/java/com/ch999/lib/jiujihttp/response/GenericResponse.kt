package com.ch999.lib.jiujihttp.response

/**
 * The JSON envelope the app's server answers with: a [code] (0 is success), a message and the [data].
 */
open class GenericResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
