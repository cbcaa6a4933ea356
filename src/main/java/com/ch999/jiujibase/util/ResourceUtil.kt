/*
 * Forwards unchanged to DrawableUtil.getSizedDrawable, returning its square-bounded drawable or
 * null.
 */
package com.ch999.jiujibase.util

import android.content.Context

object ResourceUtil {
    fun getDrawable(context: Context, resId: Int, sizeDp: Int) = DrawableUtil.getSizedDrawable(context, resId, sizeDp)
}
