package com.ch999.jiujibase.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ch999.jiujibase.R

/** Typed references to the id'd views of empty_product_layout_center. */
class EmptyProductLayoutCenterBinding private constructor(
    override val root: View, val emptyText: TextView, val emptyButton: TextView
) : ViewBinding {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): EmptyProductLayoutCenterBinding {
            val root = inflater.inflate(R.layout.empty_product_layout_center, null, false)
            return EmptyProductLayoutCenterBinding(root, root.findViewById(R.id.emptyText), root.findViewById(R.id.emptyButton))
        }
    }
}
