package com.ch999.jiujibase.util

import android.content.Context
import android.graphics.Color

/** Colours of pickers that follow the day or night mode of [Context]. */
object ColorUtil {
    @JvmStatic
    fun textColorCenter(context: Context): Int = if (ThemeUtils.isDarkMode(context)) Color.WHITE else Color.parseColor("#333333")

    @JvmStatic
    fun dividerColor(context: Context): Int = if (ThemeUtils.isDarkMode(context)) Color.parseColor("#444444") else Color.parseColor("#E5E5E5")
}
