/*
 * A horizontal row holding one edit text that fills the full width through zero width and weight
 * 1.
 */
package com.ch999.im.imui.kulakeyboard.panel

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/** The chat's input area under the message list. */
class CInputPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        addView(EditText(context), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
