package com.ch999.cart

import com.ch999.cart.model.ScanCartListBean

/** Told when a cart row's check box changes the row's checked state. */
fun interface ItemCheckChangeListener {
    fun onItemCheckChange(item: ScanCartListBean.Basket)
}
