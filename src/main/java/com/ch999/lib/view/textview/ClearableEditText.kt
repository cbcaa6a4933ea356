package com.ch999.lib.view.textview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/** An edit text with a clear control at its end, shown while it holds text; a tap on it empties the text. */
class ClearableEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    /**
     * A 16dp light-gray circle. Its bounds are set here because setCompoundDrawables uses drawable
     * bounds as they are.
     */
    private val clear = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(Color.LTGRAY)
        val size = (16 * resources.displayMetrics.density).toInt()
        setBounds(0, 0, size, size)
    }

    init {
        // Runs once for text set from XML, then after every edit.
        showClear()
        doAfterTextChanged { showClear() }
    }

    private fun showClear() {
        val d = compoundDrawables
        // compoundDrawables is left, top, right, bottom; only the right slot is swapped, and the
        // others are kept.
        setCompoundDrawables(d[0], d[1], if (text.isNullOrEmpty()) null else clear, d[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any touch right of the text area counts as hitting the control. Such touches are
        // consumed, so the cursor does not move, and only the lift clears the text.
        if (compoundDrawables[2] != null && event.x >= width - totalPaddingRight) {
            if (event.action == MotionEvent.ACTION_UP) setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
