/*
 * Shows the product's ranking entries in a ViewFlipper that cycles through them, and opens the
 * link of the visible entry on tap. The gradient background is built once in init. bindFloor
 * rebuilds one single-line text view per entry and registers the click again, so the click always
 * reads the current list and flipper position.
 */
package com.ch999.product.adapter.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.util.RouteUtil
import com.ch999.jiujibase.util.ViewClickUtils
import com.ch999.jiujibase.view.GradientBackgroundDrawable
import com.ch999.lib.statistics.StatisticsTracker
import com.ch999.product.R
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.databinding.ItemRankingStyleBinding

internal class ProDetailRankHolder(parent: ViewGroup) :
    ProDetailBaseHolder<ItemRankingStyleBinding>(
        ItemRankingStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
    private val context = parent.context

    init {
        // The background does not depend on floor data, so it is set once per holder rather than
        // on every bind.
        binding.viewBg.background =
            GradientBackgroundDrawable().apply {
                setGradientColors(
                    IntArray(2).apply {
                        set(0, ColorUtils.string2Int("#0FFF6404"))
                        set(1, ColorUtils.string2Int("#0FF21C1C"))
                    }
                )
                cornerRadius = SizeUtils.dp2px(4f).toFloat()
            }
    }

    override fun bindFloor(item: ProDetailFloorBean) {
        // This is an unchecked cast: the element type is not verified here, so a wrong element
        // type fails only when an entry is read.
        val rankList = item.data as List<DetailStaticEntity.HedgeBean>
        // Each slot is created with the shared size, color and single-line ellipsis, then receives
        // its entry's text and is added to the flipper.
        fun slot(init: AppCompatTextView.() -> Unit) =
            AppCompatTextView(context).apply {
                textSize = 12f
                setTextColor(ColorUtils.getColor(R.color.es_red1))
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                init()
                binding.viewFlipper.addView(this)
            }
        // Entries from the previous bind are cleared first, so recycling does not stack duplicate
        // slots.
        binding.viewFlipper.removeAllViews()
        rankList.forEach {
            slot {
                text = it.content
            }
        }
        // The flipper auto-flips every 3000 ms only with two or more entries. With one or none,
        // any flipping still running from an earlier bind is stopped.
        if (rankList.size > 1) {
            binding.viewFlipper.flipInterval = 3000
            binding.viewFlipper.startFlipping()
        } else {
            binding.viewFlipper.stopFlipping()
        }

        // Opens the link of the entry currently shown by the flipper
        ViewClickUtils.setOnClick(binding.root) {
            // getOrNull covers an empty list, where the displayed index has no entry, so the tap
            // does nothing.
            val bean =
                rankList.getOrNull(binding.viewFlipper.displayedChild)
            bean?.let {
                // The event is tracked before navigating and carries the opened link in its
                // extras.
                StatisticsTracker.trackEvent(
                    "productDetailRank", item.ppid, "商详页排行榜",
                    extra = mutableMapOf("link" to it.link)
                )
                RouteUtil.openLink(context, it.link)
            }
        }
    }
}
