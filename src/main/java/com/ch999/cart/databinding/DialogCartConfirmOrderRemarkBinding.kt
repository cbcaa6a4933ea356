package com.ch999.cart.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ch999.cart.R

/** Typed references to the id'd views of dialog_cart_confirm_order_remark. */
class DialogCartConfirmOrderRemarkBinding private constructor(
    override val root: View, val etRemark: EditText, val tvCount: TextView, val btnCancel: TextView, val btnSubmit: TextView
) : ViewBinding {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogCartConfirmOrderRemarkBinding {
            val root = inflater.inflate(R.layout.dialog_cart_confirm_order_remark, null, false)
            return DialogCartConfirmOrderRemarkBinding(
                root, root.findViewById(R.id.et_remark), root.findViewById(R.id.tv_count),
                root.findViewById(R.id.btn_cancel), root.findViewById(R.id.btn_submit)
            )
        }
    }
}
