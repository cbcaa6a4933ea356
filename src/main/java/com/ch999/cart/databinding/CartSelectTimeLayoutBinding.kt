package com.ch999.cart.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ch999.cart.R
import com.contrarywind.view.WheelView

/** Typed references to the id'd views of cart_select_time_layout. */
class CartSelectTimeLayoutBinding private constructor(
    override val root: View, val tvTitle: TextView, val wheelviewLeft: WheelView, val wheelviewRight: WheelView,
    val btnCancel: TextView, val btnConfirm: TextView
) : ViewBinding {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CartSelectTimeLayoutBinding {
            val root = inflater.inflate(R.layout.cart_select_time_layout, null, false)
            return CartSelectTimeLayoutBinding(
                root, root.findViewById(R.id.tv_title), root.findViewById(R.id.wheelview_left),
                root.findViewById(R.id.wheelview_right), root.findViewById(R.id.btn_cancel), root.findViewById(R.id.btn_confirm)
            )
        }
    }
}
