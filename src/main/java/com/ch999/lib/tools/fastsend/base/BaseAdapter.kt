/*
 * Generic RecyclerView adapter that keeps its own item list and leaves only binding creation and
 * item binding to subclasses. onCreateViewHolder wraps the binding the subclass creates in a
 * BaseViewHolder, and onBindViewHolder passes the item at that position to bindItem. Each mutator
 * changes the list first and then sends the matching notify call, so the view stays in step with
 * the data.
 */
package com.ch999.lib.tools.fastsend.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<VB: ViewBinding, T : Any> : RecyclerView.Adapter<BaseViewHolder<VB>>() {

    private val items = mutableListOf<T>()
    /**
     * This is set from the parent in each onCreateViewHolder call, so reading it before the first
     * holder exists throws UninitializedPropertyAccessException.
     */
    protected lateinit var context: Context

    /**
     * This returns the backing list itself, so changes made through it send no notification.
     */
    val data: MutableList<T>
        get() = items

    // 创建列表项的ViewBinding
    abstract fun createBinding(context: Context, parent: ViewGroup): VB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        context = parent.context
        val binding = createBinding(context, parent)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        bindItem(holder.binding, items[position], position)
    }

    override fun getItemCount(): Int = items.size

    // 将数据绑定到列表项
    abstract fun bindItem(binding: VB, data: T, position: Int)

    fun replaceData(list: Collection<T>) {
        items.clear()
        items.addAll(list)
        // Sends a full refresh, because the old and new contents are never compared.
        notifyDataSetChanged()
    }

    open fun addData(item: T) {
        val positionStart = itemCount
        items.add(item)
        notifyItemInserted(positionStart)
    }

    open fun addData(list: Collection<T>) {
        // The start position is taken before adding: with 3 items and a 2-item list, rows 3 and 4
        // are reported as inserted.
        val positionStart = items.size
        items.addAll(list)
        notifyItemRangeInserted(positionStart, list.size)
    }

    open fun remove(position: Int) {
        // removeAt throws for an out-of-range position before any notification is sent.
        items.removeAt(position)
        notifyItemRemoved(position)
    }
}
