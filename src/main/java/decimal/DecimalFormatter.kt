package decimal

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Formats a numeric value to a string with a fixed number of [precision] (decimal places).
 *
 * @param number      The value to format.
 * @param precision   Number of decimal places to keep.
 * @param ignoreZero  When true, a value of zero is returned as "0" without scaling.
 * @param roundingMode  Rounding strategy (default: [RoundingMode.HALF_UP]).
 */
object DecimalFormatter {
    fun format(
        number: Number,
        precision: Int,
        ignoreZero: Boolean = false,
        roundingMode: RoundingMode = RoundingMode.HALF_UP
    ) =
        if (ignoreZero && number.toDouble() == 0.0)
            "0"
        else
            BigDecimal.valueOf(number.toDouble()).setScale(precision, roundingMode).toPlainString()
}
