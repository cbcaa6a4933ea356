/*
 * Binds each String item, an image source, to one package image; loads run asynchronously, and a
 * recycled row keeps only the image it was last given.
 */
package com.ch999.product.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ch999.product.R
import com.ch999.product.detail.staffmode.util.ImageLoadUtils

/** The products of a recommended package, one image each. */
class RecommendPacgageAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recommend_package, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoadUtils.loadImage(holder.getView<ImageView>(R.id.iv_package), item)
    }
}
