package com.ch999.cart.model

/** What a cart request gives the screen: [data] when [isSucc], else the message to show. */
class CartResult<T>(val isSucc: Boolean, val data: T? = null, val msg: String = "")
