/*
 * Converts dp to pixels by delegating to DisplayUtils, rounding to nearest.
 */
package com.ch999.commonUI

import android.content.Context

object UITools {
    fun dip2px(context: Context, dp: Float): Int = DisplayUtils.dpToPx(context, dp)
}
