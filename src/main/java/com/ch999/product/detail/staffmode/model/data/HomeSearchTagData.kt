/*
 * Declares an empty data type with no fields or methods.
 */
package com.ch999.product.detail.staffmode.model.data

class HomeSearchTagData
