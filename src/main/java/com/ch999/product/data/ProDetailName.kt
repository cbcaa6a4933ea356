/*
 * Holds a product's display name and an optional icon source.
 */
package com.ch999.product.data

class ProDetailName(val productName: String?, val productNameIcon: String? = null)
