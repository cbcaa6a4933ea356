// Stand-in: the rclayout relative layout (not served): a relative layout whose background and children are
// clipped to rounded corners, see RoundClip.
package com.gcssloop.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.RelativeLayout

class RCRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private val clip = RoundClip(this, attrs)

    init {
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.resize(w, h)
    }

    override fun draw(canvas: Canvas) = clip.draw(canvas) { super.draw(it) }
}
