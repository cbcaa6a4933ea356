package com.ch999.product.data

class ProDetailPromotions(
    val promotions: List<ProCityDetailEntity.PromotionsBean>?,
    val pointExchangeCoupon: PointExchangeCoupon? = null
) {
    /** Coupons bought with points: [maxCoupon] is the tag text. */
    class PointExchangeCoupon(val maxCoupon: String?, val couponList: List<PromotionCouponBean>? = null)
}
