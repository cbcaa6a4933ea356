package com.scorpio.mylib.Tools

object Tools {
    /** True for null and empty text. */
    fun isEmpty(text: String?): Boolean = StringTools.isEmpty(text)
}
