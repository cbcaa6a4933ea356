package com.ch999.jiujibase.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text button on a rounded background of one colour. */
class RoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    // Nullable: the super constructor may set a background before this class's fields exist.
    private var shape: GradientDrawable? = null

    private fun shape() = shape ?: GradientDrawable().also { shape = it; background = it }

    /** Corner radius in px. */
    var radius = 0
        set(value) {
            field = value
            shape().cornerRadius = value.toFloat()
        }

    override fun setBackgroundColor(color: Int) = shape().setColor(color)
}
