package com.ch999.jiujibase.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ch999.commonUI.UITools

object DrawableUtil {
    /** The drawable [resId] with bounds of [sizeDp] a side, ready for setCompoundDrawables. */
    fun getSizedDrawable(context: Context, resId: Int, sizeDp: Int): Drawable? =
        ContextCompat.getDrawable(context, resId)?.apply {
            val size = UITools.dip2px(context, sizeDp.toFloat())
            setBounds(0, 0, size, size)
        }
}
