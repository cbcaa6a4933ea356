package com.ch999.jiujibase.util

import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

object TextStyleUtil {
    /** [text] with [start] until [end] in [color] and [sizeDp] dp large. */
    @JvmStatic
    fun colorAndSizeSpan(text: String, color: Int, sizeDp: Int, start: Int, end: Int) =
        SpanUtil.colorSpan(text, color, start, end).apply {
            setSpan(AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
