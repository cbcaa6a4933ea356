package com.ch999.product.data

import java.io.Serializable

/** One carousel slide of the sell pad: its image and the link a tap opens. */
class SellPadShowPlayBean(val imagePath: String?, val link: String?) : Serializable
