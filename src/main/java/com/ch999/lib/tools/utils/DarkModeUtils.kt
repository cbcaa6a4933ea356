/*
 * True only when the night bits of the current uiMode say night; the other uiMode bits are
 * ignored.
 */
package com.ch999.lib.tools.utils

import android.content.Context
import android.content.res.Configuration

object DarkModeUtils {
    fun isDarkMode(context: Context) =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
