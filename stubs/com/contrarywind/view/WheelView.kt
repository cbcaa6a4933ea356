// Stand-in: com.contrarywind.view.WheelView of the Android-PickerView wheel, which no registry serves. A small wheel:
// it draws its adapter's items around the current one and moves by whole rows on a vertical drag.
package com.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import kotlin.math.roundToInt

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** Rows drawn (odd, the current one in the middle); callers widen it by reflection for long lists. */
    private var N = 11
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var colorCenter = 0xFF333333.toInt()
    private var colorOut = 0xFF999999.toInt()
    private var dividerColor = 0xFFE5E5E5.toInt()
    private var lineSpacing = 1.6f
    private var cyclic = true
    private var listener: OnItemSelectedListener? = null
    private var downY = 0f

    var adapter: WheelAdapter<*>? = null
        set(value) { field = value; invalidate() }
    var currentItem = 0
        set(value) { field = value; invalidate() }

    init { setTextSize(16f) }

    fun setTextSize(size: Float) { paint.textSize = size * resources.displayMetrics.scaledDensity; invalidate() }

    fun setTextColorCenter(color: Int) { colorCenter = color; invalidate() }

    fun setTextColorOut(color: Int) { colorOut = color; invalidate() }

    fun setDividerColor(color: Int) { dividerColor = color; invalidate() }

    fun setLineSpacingMultiplier(multiplier: Float) { lineSpacing = multiplier; invalidate() }

    fun setCyclic(cyclic: Boolean) { this.cyclic = cyclic }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) { this.listener = listener }

    private fun rowHeight() = paint.textSize * lineSpacing

    private fun indexAt(index: Int, count: Int) = if (cyclic) Math.floorMod(index, count) else index

    override fun onDraw(canvas: Canvas) {
        val items = adapter ?: return
        val count = items.getItemsCount()
        if (count == 0) return
        val middle = height / 2f
        for (offset in -(N / 2)..N / 2) {
            val index = indexAt(currentItem + offset, count)
            if (index !in 0 until count) continue
            val text = items.getItem(index).toString()
            paint.color = if (offset == 0) colorCenter else colorOut
            canvas.drawText(text, (width - paint.measureText(text)) / 2, middle + offset * rowHeight() + paint.textSize / 3, paint)
        }
        paint.color = dividerColor
        canvas.drawLine(0f, middle - rowHeight() / 2, width.toFloat(), middle - rowHeight() / 2, paint)
        canvas.drawLine(0f, middle + rowHeight() / 2, width.toFloat(), middle + rowHeight() / 2, paint)
    }

    /** A drag up or down by whole rows selects the item that many rows further and tells the listener. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_UP -> {
                val count = adapter?.getItemsCount() ?: 0
                val rows = ((downY - event.y) / rowHeight()).roundToInt()
                if (count > 0 && rows != 0) {
                    currentItem = indexAt(currentItem + rows, count).coerceIn(0, count - 1)
                    listener?.onItemSelected(currentItem)
                }
            }
        }
        return true
    }
}
