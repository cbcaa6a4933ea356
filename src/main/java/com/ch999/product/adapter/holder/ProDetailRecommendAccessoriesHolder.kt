/*
 * Binds a recommended-accessories floor of the product detail page to a ViewPager with a page
 * indicator and a "more" button. bindData casts the floor's data to a RecommendBean and hides the
 * root when its list is null or empty. Otherwise it builds a RecommendFittingsPageAdapter whose
 * item clicks go to callback.onAccessoryClick, and sizes the pager from the list length and the
 * screen width. Page changes are reported to callback.onPageChanged, and the "more" button records
 * a click event before opening the bean's link.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.ch999.commonUI.UITools
import com.ch999.jiujibase.util.RouteUtil
import com.ch999.lib.statistics.Statistics
import com.ch999.product.adapter.RecommendFittingsPageAdapter
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.databinding.ItemProductRecommandFittingsBinding
import com.ch999.product.helper.ProDetailHelper
import com.scorpio.mylib.Tools.Tools
import kotlin.math.ceil

class ProDetailRecommendAccessoriesHolder(
    parent: ViewGroup,
    private val callback: ProDetailHelper.ProDetailHelperCallback
) : ProDetailBaseHolder<ItemProductRecommandFittingsBinding>(
    ItemProductRecommandFittingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    init {

        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).let {
            val margin = UITools.dip2px(parent.context, 10f)
            it.marginStart = margin
            it.marginEnd = margin
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // onPageScrolled does nothing, but both page selection and every scroll-state change
            // notify the callback, so it can fire several times in one swipe.
            override fun onPageSelected(position: Int) {
                callback.onPageChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
                callback.onPageChanged()
            }

        })
    }

    private fun onMoreClick(
        item: ProDetailFloorBean,
        content: ProCityDetailEntity.RecommendBean,
        binding: ItemProductRecommandFittingsBinding,
        view: View
    ) {
        Statistics.trackClickEvent(
            "moreRecommendAccessory",
            item.ppid,
            "推荐配件查看更多"
        )

        // The click is tracked even when there is no link to open.
        if (!Tools.isEmpty(content.link)) {
            RouteUtil.openLink(binding.root.context, content.link)
        }
    }

    override fun bindData(item: ProDetailFloorBean) {

        val content = item.data as ProCityDetailEntity.RecommendBean
        if (content.list.isNullOrEmpty()) {
            setRootVisibility(View.GONE)
            return
        }
        setRootVisibility(View.VISIBLE)
        binding.apply {
            // The limit is the list size divided by six, rounded up; for example, 13 items give
            // ceil(2.17) = 3.
            viewPager.offscreenPageLimit = ceil(content.list.size / 6f).toInt()
            viewPager.adapter =
                RecommendFittingsPageAdapter(root.context, content.list, item.ppid, listener = {
                    callback.onAccessoryClick(it.ppid, "")
                })
            indicator.setViewPager(viewPager)
            // The height is a fraction of the screen width, so on a 1080px-wide screen more than
            // three items give 1058px and up to three give 529px.
            val heightRatio = if (content.list.size > 3) 0.98 else 0.49
            viewPager.layoutParams.height =
                (heightRatio * root.context.resources.displayMetrics.widthPixels).toInt()
            // The indicator only shows when the list has more than six items.
            indicator.visibility = if (content.list.size > 6) View.VISIBLE else View.GONE
            moreButton.setOnClickListener {
                onMoreClick(item, content, binding, it)
            }
        }
    }
}
