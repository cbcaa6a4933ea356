package com.ch999.product.adapter.holder.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ch999.product.data.ProDetailFloorBean

/** A floor of the product detail list. The list calls [bindData]; floors override it or [bindFloor], which it runs. */
abstract class ProDetailBaseHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {

    open fun bindData(item: ProDetailFloorBean) = bindFloor(item)

    open fun bindFloor(item: ProDetailFloorBean) {}

    fun setRootVisibility(visibility: Int) {
        binding.root.visibility = visibility
    }
}
