/*
 * RecyclerView adapter over a mutable list. Subclasses supply the binding and fill it for each
 * item; holders only carry the binding.
 */
package com.ch999.lib.view.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The list is used as given, so callers who change data must notify the adapter themselves.
 */
abstract class JiujiViewBindingAdapter<VB : ViewBinding, T>(val data: MutableList<T> = mutableListOf()) :
    RecyclerView.Adapter<JiujiViewBindingAdapter.Holder<VB>>() {

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun bind(binding: VB, item: T)

    /**
     * viewType is ignored, so every row uses the same binding type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(createBinding(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) = bind(holder.binding, data[position])

    override fun getItemCount() = data.size
}
