package com.ch999.commonUI

import android.content.Context

object UITools {
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
