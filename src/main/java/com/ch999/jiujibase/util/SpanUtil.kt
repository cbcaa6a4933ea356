/*
 * Wraps a string in a SpannableString and colours one range of it.
 */
package com.ch999.jiujibase.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object SpanUtil {
    /** [text] with [start] until [end] in [color]. */
    @JvmStatic
    fun colorSpan(text: String, color: Int, start: Int, end: Int) = SpannableString(text).apply {
        // The end index is exclusive. With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge
        // stays uncoloured.
        setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
