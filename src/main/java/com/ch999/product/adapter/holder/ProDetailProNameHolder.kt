/*
 * Shows the product name on the detail page and copies it to the clipboard on a long press. With
 * no name icon, the text is set directly. Otherwise ImageUtils.loadImage receives a
 * ProductNameIconCallback built from the name and the binding, so on that path this holder does
 * not set the text itself.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.commonUI.ToastUtils
import com.ch999.jiujibase.util.ClipboardUtils
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailName
import com.ch999.product.databinding.ItemProductDetailProductNameBinding
import com.ch999.product.helper.ProductNameIconCallback
import com.scorpio.mylib.utils.ImageUtils

class ProDetailProNameHolder(parent: ViewGroup) :
    ProDetailBaseHolder<ItemProductDetailProductNameBinding>(
        ItemProductDetailProductNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {

    init {
        // Long press copies the product name to the clipboard
        binding.root.setOnLongClickListener {
            // An empty label leaves nothing to copy, so the press falls through with no copy and
            // no toast.
            if (binding.root.text.isNullOrEmpty()) return@setOnLongClickListener false
            ClipboardUtils.copyText(binding.root.text, binding.root.context)
            ToastUtils.showToast(binding.root.context, "复制成功")
            return@setOnLongClickListener false
        }
    }

    override fun bindFloor(item: ProDetailFloorBean) {
        // The cast expects the floor data to be a ProDetailName; any other data type throws
        // ClassCastException here.
        val name = item.data as ProDetailName
        if(name.productNameIcon.isNullOrEmpty()){
            binding.root.text = name.productName
        }else{
            ImageUtils.loadImage(name.productNameIcon, ProductNameIconCallback(name.productName, binding))
        }
    }


}
