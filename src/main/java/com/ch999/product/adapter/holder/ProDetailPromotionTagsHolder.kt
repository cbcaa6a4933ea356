/*
 * Renders the row of promotion tags on the product detail page from a floor's ProDetailPromotions.
 * bindFloor merges the promotion list with an optional point-exchange coupon entry and hides the
 * row when the merged list is empty. It then adds one view per tag into llPromotion.
 * Integral-exchange tags get the subsidy-style layout when PriceUtils allows that style; all
 * others get a styled RoundButton. A view may be bound to ExposureTracker under the floor's ppid,
 * and a tap anywhere on the row is reported through the callback.
 */
package com.ch999.product.adapter.holder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.exposure.ExposureTracker
import com.ch999.jiujibase.util.PriceUtils
import com.ch999.jiujibase.util.ThemeUtils
import com.ch999.jiujibase.view.RoundButton
import com.ch999.product.R
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailPromotions
import com.ch999.product.databinding.ItemProductDetailPromotionBinding
import com.ch999.product.databinding.LayoutSubsidyStyleBinding
import com.ch999.product.helper.CouponListTransform
import com.ch999.product.helper.ProDetailHelperCallback
import com.ch999.product.helper.trackPromotionClick

internal class ProDetailPromotionTagsHolder(
    parent: ViewGroup,
    private val callback: ProDetailHelperCallback,
) : ProDetailBaseHolder<ItemProductDetailPromotionBinding>(
    ItemProductDetailPromotionBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) {

    init {
        binding.llPromotion.setOnClickListener {
            callback.trackPromotionClick(source = "promotionTags")
        }
        // The root replays the llPromotion click, so a tap anywhere in the row gives exactly one
        // tracking call with source "promotionTags".
        binding.root.setOnClickListener {
            binding.llPromotion.callOnClick()
        }
    }

    override fun bindFloor(item: ProDetailFloorBean) {
        val promotionTags = item.data as ProDetailPromotions
        val promotions = promotionTags.promotions
        val pointExchangeCoupon = promotionTags.pointExchangeCoupon
        val ppid = item.ppid

        // A recycled holder is bound again, so tag views from the previous bind are cleared before
        // new ones are added.
        binding.llPromotion.removeAllViews()

        val tags = buildList<ProCityDetailEntity.PromotionsBean> {
            promotions?.let { addAll(it) }
            if (!pointExchangeCoupon?.maxCoupon.isNullOrEmpty()) {
                // The coupon entry goes at index 2, or at the end of a shorter list. With 5
                // promotions it becomes the third tag, with 1 it lands at index 1, and with none
                // it is the only tag.
                val index = 2.coerceAtMost(size)
                val bean = ProCityDetailEntity.PromotionsBean().apply {
                    promotionType = -999
                    title = pointExchangeCoupon?.maxCoupon
                }
                add(index, bean)
            }
        }

        // The whole floor is hidden, not just the tag strip, so an empty tag list takes up no
        // space.
        binding.root.isGone = tags.isEmpty()

        val buyTagBgColor = ColorUtils.string2Int(
            if (ThemeUtils.isDarkMode(binding.root.context)) "#402D2D"
            else "#1AF21C1C"
        )

        val padding = SizeUtils.dp2px(4f)
        var mainTag: ProCityDetailEntity.PromotionsBean? = null
        tags.forEach { tag ->
            if (tag.isIntegralExchange && PriceUtils.useSubsidyStyle(binding.root.context)) {
                LayoutSubsidyStyleBinding.inflate(
                    LayoutInflater.from(binding.llPromotion.context),
                    binding.llPromotion,
                    true
                ).also {
                    it.tvTitle.text = tag.title
                    // Without a ppid the title still shows, but no exposure is bound for this tag.
                    if (ppid.isNullOrEmpty()) return@also
                    if (pointExchangeCoupon?.couponList?.isNotEmpty() == true) {
                        ExposureTracker.bindExposure(
                            it.root, "商详积分兑券标签曝光", ppid,
                            pointExchangeCoupon?.couponList?.joinToString(
                                separator = ",", transform = CouponListTransform
                            )
                        )
                    }
                }
            } else {
                // Builds the prefix placed before the title. priceText wins when present. For
                // promotion types 3 and 10, a positive parsed price is formatted. A price of 0 or
                // less gives an empty prefix, so only the title shows.
                val text = when {
                    !tag.priceText.isNullOrEmpty() -> tag.priceText
                    tag.promotionType in listOf(3, 10) -> {
                        if (PriceUtils.parsePrice(tag.price) > 0)
                            PriceUtils.formatPrice(tag.price) else ""
                    }

                    else -> ""
                }
                RoundButton(binding.llPromotion.context).apply {
                    this.text = text.plus(tag.title)
                    setBackgroundColor(buyTagBgColor)
                    radius = SizeUtils.dp2px(3f)
                    setPadding(padding, 0, padding, 0)
                    setTextColor(ColorUtils.getColor(R.color.es_red1))
                    textSize = 12f
                    gravity = Gravity.CENTER
                    // The view is added before its layout params are changed, because addView
                    // gives the child LinearLayout.LayoutParams from the parent. Before that the
                    // cast would find null and skip the wrap width, full height and 10dp left
                    // margin.
                    binding.llPromotion.addView(this)
                    (layoutParams as? LinearLayout.LayoutParams)?.apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        setMargins(SizeUtils.dp2px(10f), 0, 0, 0)
                    }
                    if (tag.promotionType == 7 || tag.promotionType == 13) {
                        if (mainTag.let { it == null || PriceUtils.parsePrice(tag.price) > PriceUtils.parsePrice(it.price) }) {
                            mainTag = tag
                        }
                    }
                    // Exposure is bound only for button tags that are not integral exchange, and
                    // it reports the promotion type as the extra value.
                    if (!ppid.isNullOrEmpty() && !tag.isIntegralExchange) {
                        ExposureTracker.bindExposure(
                            this,
                            "商详优惠标签曝光",
                            ppid,
                            tag.promotionType.toString()
                        )
                    }
                }
            }
        }
    }
}
