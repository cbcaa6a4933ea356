package com.ch999.cart.model

/** Answer to adding a scanned product: the key of the cart it went into. */
class ScanCartAddBean(var cartKey: String = "")
