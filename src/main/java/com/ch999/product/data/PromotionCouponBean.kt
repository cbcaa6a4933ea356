/*
 * A promotion coupon known only by its nullable id.
 */
package com.ch999.product.data

class PromotionCouponBean(val id: String?)
