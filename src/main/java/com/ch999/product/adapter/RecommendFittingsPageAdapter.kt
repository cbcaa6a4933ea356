/*
 * Lays the product list out as ViewPager pages of six. Each page's views are built fresh when
 * requested and removed when the page is destroyed, with no reuse. A click first records a
 * statistics event under ppid, then passes the product to listener.
 */
package com.ch999.product.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.blankj.utilcode.util.ColorUtils
import com.ch999.lib.statistics.Statistics
import com.ch999.product.R
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.detail.staffmode.util.ImageLoadUtils
import kotlin.math.ceil

/** Recommended accessories in pages of six: two rows of three, each cell opening its product through [listener]. */
class RecommendFittingsPageAdapter(
    private val context: Context,
    private val list: List<ProCityDetailEntity.RecommendProduct>,
    private val ppid: String?,
    private val listener: (ProCityDetailEntity.RecommendProduct) -> Unit
) : PagerAdapter() {

    /**
     * Rounds up: 7 items give 2 pages, and an empty list gives 0.
     */
    override fun getCount() = ceil(list.size / 6f).toInt()

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // With 8 items, page 1 takes items 6 and 7, which form one row of two.
        list.drop(position * 6).take(6).chunked(3).forEach { row ->
            val line = LinearLayout(context)
            // Rows share the page height equally, so a last page with a single row gives it the
            // full height.
            page.addView(line, LinearLayout.LayoutParams(-1, 0, 1f))
            row.forEach { line.addView(cell(it), LinearLayout.LayoutParams(0, -1, 1f)) }
            // Blank views fill a short row, so each cell keeps a third of the width.
            repeat(3 - row.size) { line.addView(View(context), LinearLayout.LayoutParams(0, -1, 1f)) }
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

    private fun cell(item: ProCityDetailEntity.RecommendProduct) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The image takes whatever height the two text lines leave.
        addView(ImageView(context).also { ImageLoadUtils.loadImage(it, item.imagePath) }, LinearLayout.LayoutParams(-1, 0, 1f))
        addView(TextView(context).apply { text = item.name; maxLines = 1; textSize = 12f })
        addView(TextView(context).apply {
            // A null price leaves the price text empty.
            text = item.price?.let { "¥$it" }
            textSize = 12f
            setTextColor(ColorUtils.getColor(R.color.es_red1))
        })
        setOnClickListener {
            Statistics.trackClickEvent("recommendAccessory", ppid, "推荐配件点击")
            listener(item)
        }
    }
}
