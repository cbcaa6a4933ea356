package com.ch999.jiujibase.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color

/** Colours of pickers that follow the day or night mode of [Context]. */
object ColorUtil {
    private fun night(context: Context) =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun textColorCenter(context: Context): Int = if (night(context)) Color.WHITE else Color.parseColor("#333333")

    @JvmStatic
    fun dividerColor(context: Context): Int = if (night(context)) Color.parseColor("#444444") else Color.parseColor("#E5E5E5")
}
