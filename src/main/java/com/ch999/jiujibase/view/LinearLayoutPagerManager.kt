package com.ch999.jiujibase.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/** A LinearLayoutManager that sizes each item so that [itemCount] items fill the list's width (or height). */
class LinearLayoutPagerManager(
    context: Context, orientation: Int, reverseLayout: Boolean, private val itemCount: Float
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        child.layoutParams.apply {
            if (orientation == HORIZONTAL) width = ((getWidth() - paddingLeft - paddingRight) / itemCount).toInt()
            else height = ((getHeight() - paddingTop - paddingBottom) / itemCount).toInt()
        }
        super.measureChildWithMargins(child, widthUsed, heightUsed)
    }
}
