/*
 * Binds each product-detail floor holder to a ProDetailFloorBean and checks what it shows and what
 * taps do, covering the name, promotion-tag, rank, accessory and package floors. Every holder is
 * built against one FrameLayout set as the activity's content. Holders are added to it where they
 * must be laid out or long-pressed. Link taps are read back as the data URI of the next started
 * activity. Accessory taps arrive through the shared callback, which records each ppid in clicks.
 */
package com.ch999.product

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.ch999.product.adapter.holder.ProDetailProNameHolder
import com.ch999.product.adapter.holder.ProDetailPromotionTagsHolder
import com.ch999.product.adapter.holder.ProDetailRankHolder
import com.ch999.product.adapter.holder.ProDetailRecommendAccessoriesHolder
import com.ch999.product.adapter.holder.ProDetailRecommendPkgHolder
import com.ch999.product.data.DetailStaticEntity.HedgeBean
import com.ch999.product.data.ProCityDetailEntity.PromotionsBean
import com.ch999.product.data.ProCityDetailEntity.RecommendBean
import com.ch999.product.data.ProCityDetailEntity.RecommendProduct
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailName
import com.ch999.product.data.ProDetailPromotions
import com.ch999.product.helper.ProDetailHelperCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class ProDetailFloorHoldersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }
    private val clicks = mutableListOf<String?>()
    private val callback = object : ProDetailHelperCallback {
        override val ppid = "1001"
        override fun onPageChanged() {}
        // Records only the ppid. The source argument is not kept.
        override fun onAccessoryClick(ppid: String?, source: String) { clicks += ppid }
    }

    /**
     * Every floor built here belongs to product 1001. The package test rebinds to 1002 by building
     * the bean directly.
     */
    private fun floor(data: Any?) = ProDetailFloorBean(data, "1001")
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Measures and lays out at a fixed 1080 width and the given height, so RecyclerView and
     * ViewPager create their child views.
     */
    private fun layout(view: View, height: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, height)
    }
    /**
     * Returns null when nothing was started. Reading it consumes the intent, so each call sees
     * only the next start.
     */
    private fun startedLink() = shadowOf(activity).nextStartedActivity?.data?.toString()

    @Test
    fun nameFloorShowsNameThenIconBeforeItAndCopiesOnLongPress() {
        val holder = ProDetailProNameHolder(parent).also { parent.addView(it.itemView) }
        holder.bindData(floor(ProDetailName("Phone 15")))
        assertEquals("Phone 15", holder.binding.root.text.toString())
        // Long press copies the bound name to the clipboard.
        holder.binding.root.performLongClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Phone 15", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A real 4x2 PNG on disk, so the holder has an icon file it can decode.
        val icon = File.createTempFile("icon", ".png").apply {
            outputStream().use { Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        holder.bindData(floor(ProDetailName("Phone 16", icon.path)))
        // Waits up to 3 s for the rebinding to show the new name, then expects the name at the end
        // and one ImageSpan at index 0 ahead of it.
        idleUntil(3_000) { holder.binding.root.text.contains("16") }
        val text = holder.binding.root.text as Spanned
        assertTrue(text.endsWith("Phone 16"))
        assertEquals(1, text.getSpans(0, 1, ImageSpan::class.java).size)
        // An empty name leaves nothing to copy, so the clipboard still holds "Phone 15".
        holder.bindData(floor(ProDetailName("")))
        holder.binding.root.performLongClick()
        assertEquals("Phone 15", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun promotionFloorPutsCouponTagThirdOrLastAndHidesWhenEmpty() {
        val holder = ProDetailPromotionTagsHolder(parent, callback)
        fun tag(type: Int, title: String, price: String? = null, priceText: String? = null, integral: Boolean = false) =
            PromotionsBean().apply { promotionType = type; this.title = title; this.price = price; this.priceText = priceText; isIntegralExchange = integral }
        // Reads each tag's text. A child that is not a TextView is a group whose first child holds
        // the text.
        fun texts() = holder.binding.llPromotion.children.map {
            ((it as? TextView) ?: (it as ViewGroup).getChildAt(0) as TextView).text.toString()
        }.toList()
        val coupon = ProDetailPromotions.PointExchangeCoupon("10积分兑券")
        // With three tags, the coupon lands third. Type 3 shows its price with a currency sign and
        // two decimals before the title, and priceText is prefixed as given.
        holder.bindData(floor(ProDetailPromotions(listOf(tag(3, "直降", "100"), tag(7, "满减", priceText = "满99"),
            tag(5, "积分换购", integral = true)), coupon)))
        assertEquals(listOf("¥100.00直降", "满99满减", "10积分兑券", "积分换购"), texts())
        // The integral-exchange tag is rendered as a group rather than a plain TextView.
        assertTrue(holder.binding.llPromotion.getChildAt(3) !is TextView)
        // With one tag, the coupon cannot be third, so it goes last. A price of "0" adds no price
        // prefix.
        holder.bindData(floor(ProDetailPromotions(listOf(tag(10, "券", "0")), coupon)))
        assertEquals(listOf("券", "10积分兑券"), texts())
        assertEquals(View.VISIBLE, holder.binding.root.visibility)
        // No tags and no coupon hide the whole floor.
        holder.bindData(floor(ProDetailPromotions(null, null)))
        assertEquals(View.GONE, holder.binding.root.visibility)
    }

    @Test
    fun rankFloorFlipsOnlyPastOneEntryAndOpensTheShownLink() {
        val holder = ProDetailRankHolder(parent)
        val flipper = holder.binding.viewFlipper
        // With one entry, the flipper stays still and a tap opens that entry's link.
        holder.bindData(floor(listOf(HedgeBean("新品榜第3名", "https://m.example.com/rank/3"))))
        assertFalse(flipper.isFlipping)
        holder.binding.root.performClick()
        assertEquals("https://m.example.com/rank/3", startedLink())
        // Two entries start flipping, with one child each. After showNext, the tap opens the
        // second link, so the tap follows the child on show.
        holder.bindData(floor(listOf(HedgeBean("手机热销榜第1名", "https://m.example.com/rank/1"), HedgeBean("好评榜第2名", "https://m.example.com/rank/2"))))
        assertTrue(flipper.isFlipping)
        assertEquals(2, flipper.childCount)
        flipper.showNext()
        holder.binding.root.performClick()
        assertEquals("https://m.example.com/rank/2", startedLink())
        // An empty list leaves taps starting nothing.
        holder.bindData(floor(emptyList<HedgeBean>()))
        holder.binding.root.performClick()
        assertNull(startedLink())
    }

    @Test
    fun accessoriesFloorPagesBySixAndShowsIndicatorPastOnePage() {
        val holder = ProDetailRecommendAccessoriesHolder(parent, callback)
        fun bind(count: Int) = holder.bindData(floor(RecommendBean(
            List(count) { RecommendProduct("p$it", "配件$it", null, "9.9") }, "https://m.example.com/fittings")))
        // 13 products at six per page give ceil(13/6) = 3 pages, and the indicator shows.
        bind(13)
        assertEquals(3, holder.binding.viewPager.adapter!!.count)
        assertEquals(View.VISIBLE, holder.binding.indicator.visibility)
        holder.binding.moreButton.performClick()
        assertEquals("https://m.example.com/fittings", startedLink())
        // 4 products fit one page, so the indicator hides.
        bind(4)
        assertEquals(1, holder.binding.viewPager.adapter!!.count)
        assertEquals(View.GONE, holder.binding.indicator.visibility)
        // Attached and laid out so the pager builds the views of its first page.
        parent.addView(holder.itemView)
        layout(holder.binding.viewPager, 1058)
        (holder.binding.viewPager.getChildAt(0) as ViewGroup).let { (it.getChildAt(1) as ViewGroup).getChildAt(0).performClick() }
        // The second row's first item reporting p3 means rows hold three products, so with 4
        // products the second row starts at index 3.
        assertEquals(listOf("p3"), clicks)
        // No products hide the floor.
        bind(0)
        assertEquals(View.GONE, holder.binding.root.visibility)
    }

    @Test
    fun packageFloorRowsOpenThePurchaseDialog() {
        val groups = mutableListOf<Triple<List<String>, String, Int>>()
        // The lambda receives what the purchase dialog confirms: a list of product ids, a code
        // string and a count.
        val holder = ProDetailRecommendPkgHolder(parent) { pids, ifcode, skus -> groups += Triple(pids, ifcode, skus) }
        parent.addView(holder.itemView)
        val first = mutableListOf("a.png", "b.png")
        holder.bindData(floor(first))
        // Rebound to another item: its package is offered, and the first item's list is left as it was.
        holder.bindData(ProDetailFloorBean(mutableListOf("c.png", "d.png", "e.png"), "1002"))
        assertEquals(listOf("a.png", "b.png"), first)
        val rows = holder.binding.recyclerView
        layout(rows, 300)
        // Three rows for the three images of item 1002.
        assertEquals(3, rows.adapter!!.itemCount)
        // Tapping a row opens an AlertDialog. Confirming it reports item 1002 with an empty code
        // and a count of 3.
        rows.getChildAt(1).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(Triple(listOf("1002"), "", 3)), groups)
        // An empty list clears the rows.
        holder.bindData(floor(mutableListOf<String>()))
        assertEquals(0, rows.adapter!!.itemCount)
    }
}
