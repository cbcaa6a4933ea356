/*
 * Builds a solid-filled circle whose intrinsic width and height both equal size pixels.
 */
package com.ch999.lib.view.drawable

import android.graphics.drawable.GradientDrawable

object DrawableFactory {
    fun createOval(size: Int, color: Int) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setSize(size, size)
        setColor(color)
    }
}
