/*
 * Converts dp to px with the system density, rounded: 10 at density 2.75 gives 28.
 */
package com.ch999.lib.common.extension

import android.content.res.Resources

object Dimens {
    fun dp(value: Int) = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
