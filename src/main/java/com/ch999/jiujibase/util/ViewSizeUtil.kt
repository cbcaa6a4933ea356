package com.ch999.jiujibase.util

import android.widget.ImageView

object ViewSizeUtil {
    /** Gives [imageView] the screen's width and the height that keeps its picture's aspect ratio. */
    @JvmStatic
    fun adjustImageSize(imageView: ImageView) {
        val drawable = imageView.drawable ?: return
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return
        val width = imageView.resources.displayMetrics.widthPixels
        imageView.layoutParams?.let {
            it.width = width
            it.height = width * drawable.intrinsicHeight / drawable.intrinsicWidth
            imageView.layoutParams = it
        }
    }
}
