/*
 * Sets the lambda as the view's click listener, replacing any earlier one.
 */
package com.ch999.jiujibase.util

import android.view.View

object ViewClickUtils {
    fun setOnClick(view: View, onClick: (View) -> Unit) = view.setOnClickListener(onClick)
}
