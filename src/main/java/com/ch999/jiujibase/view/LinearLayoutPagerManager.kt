package com.ch999.jiujibase.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A LinearLayoutManager that sizes each item so that [itemCount] items fill the list's width (or height). */
class LinearLayoutPagerManager(
    context: Context, orientation: Int, reverseLayout: Boolean, private val itemCount: Float
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun generateDefaultLayoutParams() = sized(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams) = sized(super.generateLayoutParams(lp))

    override fun generateLayoutParams(c: Context, attrs: AttributeSet) = sized(super.generateLayoutParams(c, attrs))

    /** Always re-sized, as the list's size may have changed since the item was last laid out. */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams) = false

    private fun sized(lp: RecyclerView.LayoutParams) = lp.apply {
        if (orientation == HORIZONTAL) width = ((getWidth() - paddingLeft - paddingRight) / itemCount).toInt()
        else height = ((getHeight() - paddingTop - paddingBottom) / itemCount).toInt()
    }
}
