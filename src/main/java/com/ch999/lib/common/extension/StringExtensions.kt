package com.ch999.lib.common.extension

object StringExtensions {

    /** null becomes "", anything else its text. */
    fun toSafeString(value: Any?): String = value?.toString() ?: ""
}
