package com.ch999.product.helper

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import com.ch999.product.databinding.ItemProductDetailProductNameBinding
import com.scorpio.mylib.utils.ImageUtils

/** Shows [name] with the loaded icon before it, scaled to the text's height; the name alone if the icon fails. */
class ProductNameIconCallback(
    private val name: String?,
    private val binding: ItemProductDetailProductNameBinding
) : ImageUtils.Callback<Drawable> {

    override fun onSuccess(result: Drawable) {
        val height = binding.root.lineHeight
        val width = if (result.intrinsicHeight > 0) height * result.intrinsicWidth / result.intrinsicHeight else height
        result.setBounds(0, 0, width, height)
        binding.root.text = SpannableString("  ${name.orEmpty()}").apply {
            setSpan(ImageSpan(result, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onFailed() {
        binding.root.text = name
    }
}
