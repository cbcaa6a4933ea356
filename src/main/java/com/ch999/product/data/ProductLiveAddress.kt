/*
 * Declares an empty data type with no fields or methods.
 */
package com.ch999.product.data

class ProductLiveAddress
