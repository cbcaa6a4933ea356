/*
 * A product's name and colour, each null unless given.
 */
package com.ch999.product.detail.staffmode.model.data

class ProductNameAndColor(val productName: String? = null, val productColor: String? = null)
