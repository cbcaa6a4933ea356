/*
 * Holder that keeps its ViewBinding, so adapters reach views without lookups.
 */
package com.ch999.lib.tools.fastsend.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
