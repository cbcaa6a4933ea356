package com.ch999.product.helper

import com.ch999.lib.statistics.StatisticsTracker

/** The top-level name and [ProDetailHelper.ProDetailHelperCallback] are one type. */
typealias ProDetailHelperCallback = ProDetailHelper.ProDetailHelperCallback

class ProDetailHelper {
    /** What the detail floors report back to the page that shows them. */
    interface ProDetailHelperCallback {
        val ppid: String?

        fun onPageChanged()

        fun onAccessoryClick(ppid: String?, source: String)
    }
}

/** A click on the promotion floor, reported with where it came from. */
fun ProDetailHelperCallback.trackPromotionClick(source: String) {
    StatisticsTracker.trackEvent(
        "productDetailPromotion", ppid, "商详优惠点击", extra = mutableMapOf("source" to source)
    )
}
