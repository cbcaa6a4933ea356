/*
 * Forwards image loads to ImageUtils.displayImage, which uses the default placeholder and square
 * corners.
 */
package com.ch999.product.detail.staffmode.util

import android.widget.ImageView
import com.scorpio.mylib.utils.ImageUtils

object ImageLoadUtils {
    fun loadImage(view: ImageView, url: String?) = ImageUtils.displayImage(url, view)
}
