// Stand-in: the rclayout image view (not served): an image view with rounded corners, see RoundClip.
package com.gcssloop.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RCImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val clip = RoundClip(this, attrs)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.resize(w, h)
    }

    override fun draw(canvas: Canvas) = clip.draw(canvas) { super.draw(it) }
}
