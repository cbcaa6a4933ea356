package com.ch999.product.data

class DetailStaticEntity {
    /** A rank entry: its text and the link it opens. */
    class HedgeBean(val content: String?, val link: String?)
}
