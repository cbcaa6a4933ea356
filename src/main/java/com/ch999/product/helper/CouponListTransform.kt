package com.ch999.product.helper

import com.ch999.product.data.PromotionCouponBean

/** A coupon as it is named in exposure events: its id. */
object CouponListTransform : (PromotionCouponBean) -> CharSequence {
    override fun invoke(coupon: PromotionCouponBean): CharSequence = coupon.id ?: ""
}
