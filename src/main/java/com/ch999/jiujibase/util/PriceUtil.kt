package com.ch999.jiujibase.util

import decimal.DecimalFormatter

object PriceUtil {
    /** Two decimal places: "31.5" gives "31.50"; text that is no number is returned as it is. */
    @JvmStatic
    fun formatPrice(price: String): String = price.toBigDecimalOrNull()?.let { DecimalFormatter.format(it, 2) } ?: price
}
