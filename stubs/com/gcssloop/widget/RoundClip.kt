// Stand-in: com.gcssloop.widget (the rclayout rounded-corner views) is served by no reachable registry; this clips
// a view's drawing to a rounded rectangle whose corner radius comes from the layout's android:radius.
package com.gcssloop.widget

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

internal class RoundClip(view: View, attrs: AttributeSet?) {
    private val radius = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.radius))
        .run { getDimension(0, 0f).also { recycle() } }
    private val path = Path()

    fun resize(w: Int, h: Int) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radius, radius, Path.Direction.CW)
    }

    fun draw(canvas: Canvas, drawing: (Canvas) -> Unit) {
        val saved = canvas.save()
        if (radius > 0) canvas.clipPath(path)
        drawing(canvas)
        canvas.restoreToCount(saved)
    }
}
