/*
 * Colours start empty. setGradientColors supplies them, with the first colour at the left edge.
 */
package com.ch999.jiujibase.view

import android.graphics.drawable.GradientDrawable

/** A left-to-right gradient background. */
class GradientBackgroundDrawable : GradientDrawable(Orientation.LEFT_RIGHT, null) {
    fun setGradientColors(colors: IntArray) = setColors(colors)
}
