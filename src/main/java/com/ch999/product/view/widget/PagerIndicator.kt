/*
 * Draws page dots for a ViewPager. setViewPager moves the page-change listener from any previous
 * pager to the new one. Each page selection then invalidates the view, so onDraw repaints with the
 * new current item.
 */
package com.ch999.product.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/** A row of dots, one per page of the given pager, the current page's dot in red. */
class PagerIndicator(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pager: ViewPager? = null
    private val listener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = invalidate()
    }

    private val pageCount get() = pager?.adapter?.count ?: 0

    fun setViewPager(viewPager: ViewPager) {
        pager?.removeOnPageChangeListener(listener)
        pager = viewPager
        viewPager.addOnPageChangeListener(listener)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        val step = radius * 4
        // Dot diameter equals the view height, centres sit two diameters apart, and the row is
        // centred. For example, height 10, width 100 and 3 pages give radius 5, step 20, start 30
        // and centres 30, 50 and 70. With 0 pages nothing is drawn.
        val start = (width - step * (pageCount - 1)) / 2f
        for (i in 0 until pageCount) {
            paint.color = if (i == pager?.currentItem) Color.parseColor("#F21C1C") else Color.parseColor("#D8D8D8")
            canvas.drawCircle(start + i * step, radius, radius, paint)
        }
    }
}
