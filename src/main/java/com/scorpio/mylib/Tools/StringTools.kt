/*
 * Null-safe emptiness check: true for null or zero-length text.
 */
package com.scorpio.mylib.Tools

object StringTools {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
