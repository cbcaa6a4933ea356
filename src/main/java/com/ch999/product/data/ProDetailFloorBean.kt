package com.ch999.product.data

/** One floor of the product detail list: its [data] (type depends on the floor) and the product's [ppid]. */
class ProDetailFloorBean(val data: Any?, val ppid: String? = null)
