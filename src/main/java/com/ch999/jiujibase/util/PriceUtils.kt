package com.ch999.jiujibase.util

import android.content.Context
import com.ch999.jiujibase.R

object PriceUtils {
    /** Whether points-exchange tags get the subsidy look: the app's use_subsidy_style setting. */
    fun useSubsidyStyle(context: Context): Boolean = context.resources.getBoolean(R.bool.use_subsidy_style)

    /** The price as a number; 0 for no price or text that is no number. */
    fun parsePrice(price: String?): Double = price?.toDoubleOrNull() ?: 0.0

    fun formatPrice(price: String?): String = "¥" + PriceUtil.formatPrice(price.orEmpty())
}
