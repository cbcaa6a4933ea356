package com.ch999.cart

/** Told when a cart row's check box changes the row's checked state. */
fun interface ItemCheckChangeListener {
    fun onItemCheckChange()
}
