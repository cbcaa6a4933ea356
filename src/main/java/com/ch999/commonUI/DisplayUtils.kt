/*
 * Converts dp to whole pixels: 16 dp at density 2.5 is 40.
 */
package com.ch999.commonUI

import android.content.Context
import kotlin.math.roundToInt

object DisplayUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
