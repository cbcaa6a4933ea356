/*
 * Shows a full-screen carousel of a shop's ad images that rotates on its own, and opens an image's
 * link when it is tapped. fetchBanners requests the list. BannerLoadCallback starts this activity
 * only for a non-empty result and passes the list as a serializable "data" extra. setUp then reads
 * that extra back and hands it to ImageAdapter. onCreate inflates the binding before it calls
 * refreshView and setUp, since both reach the views through getBinding.
 */
package com.ch999.product.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.util.DrawableUtil
import com.ch999.jiujibase.util.RouteUtil
import com.ch999.jiujibase.util.ShopInfoUtil
import com.ch999.jiujibase.view.JiujiBaseActivity
import com.ch999.lib.common.provider.JiujiContextProvider
import com.ch999.lib.jiujihttp.callback.ResultCallback
import com.ch999.product.R
import com.ch999.product.data.SellPadShowPlayBean
import com.ch999.product.databinding.ActivitySellPadShowPlayBinding
import com.ch999.product.detail.staffmode.util.ImageLoadUtils
import com.ch999.util.FullScreenUtils
import com.google.gson.reflect.TypeToken
import com.youth.banner.adapter.BannerAdapter
import enums.SellPadBigScreenAdPictureType
import host.HostConfig
import http.Http
import java.io.Serializable

/**
 * Describe:展示类图片轮播页面
 */

class SellPadShowPlayActivity : JiujiBaseActivity() {

    companion object {

        /**
         * This only finishes the activity; the clicked view is not used.
         */
        private fun closeActivity(activity: SellPadShowPlayActivity, v:View) {
            activity.finish()
        }

        /**
         * Fires the request and returns at once, and the result arrives in BannerLoadCallback. A
         * missing shop id is sent as an empty string, and the type is always the carousel-image
         * value.
         */
        fun fetchBanners() {
            val url =
                "${HostConfig.getBaseUrl()}app/sellPad/carouselAd/v1"
            Http
                .request(url, object : TypeToken<List<SellPadShowPlayBean>>() {}.type)
                .addField("shopId", ShopInfoUtil.getShopId() ?: "")
                .addField("type", SellPadBigScreenAdPictureType.CAROUSEL_IMAGE.value)
                .onResult(BannerLoadCallback())
        }

        private class BannerLoadCallback : ResultCallback<List<SellPadShowPlayBean>>() {
            override fun onSuccess(result: List<SellPadShowPlayBean>) {
                // An empty list starts no activity, so no blank carousel is ever opened.
                if (result.isEmpty()) return
                // Uses the current context, or JiujiContextProvider.get() when current() returns
                // null.
                val context = JiujiContextProvider.current() ?: JiujiContextProvider.get()
                val intent = Intent(context, SellPadShowPlayActivity::class.java)
                // The list is cast to Serializable so it can travel in the intent, and setUp reads
                // it back under the same "data" key.
                intent.putExtra("data", result as Serializable)
                context.startActivity(intent)
            }

        }

    }


    /**
     * Stays null until onCreate inflates it. getBinding asserts non-null, so any view access has
     * to come after that inflate.
     */
    private var binding: ActivitySellPadShowPlayBinding? = null

    private fun getBinding() = binding!!

    /**
     * Back presses are swallowed because super is not called, which leaves the close button as the
     * way out.
     */
    override fun onBackPressed() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellPadShowPlayBinding.inflate(layoutInflater)
        setContentView(getBinding().root)
        refreshView()
        setUp()
    }


    override fun refreshView() {
        FullScreenUtils.setFullScreenDefault(this@SellPadShowPlayActivity, getBinding().fakeStatusBar, false)
        getBinding().tvClose.setCompoundDrawables(
            DrawableUtil.getSizedDrawable(
                context, R.mipmap.ic_btn_circle_exit, 18
            ), null, null, null
        )
        getBinding().tvClose.setOnClickListener { v ->
            closeActivity(
                this@SellPadShowPlayActivity,
                v
            )
        }
        // Each image stays on screen for 15 * 1000 = 15000 ms before the banner moves on.
        getBinding().banner.setLoopTime(15 * 1000L)
    }

    override fun setUp() {
        val data = intent.getSerializableExtra("data")
        // If the extra is missing or is not a List, this gives null and the activity finishes
        // without showing anything.
        val list = data as? List<SellPadShowPlayBean>
        list
            ?.let {
                getBinding().banner.setAdapter(ImageAdapter(it))
                // Looping is on only for two or more images, so a single image stays still.
                getBinding().banner.isAutoLoop(it.size > 1)
            }
            ?: finish()
    }

    inner class ImageAdapter(list: List<SellPadShowPlayBean>) :
        BannerAdapter<SellPadShowPlayBean, ImageAdapter.BannerViewHolder>(list) {

        private fun openLink(v: ImageView, bean: SellPadShowPlayBean?, view: View) {
            // When bean is null, a null link is passed on to RouteUtil.openLink.
            RouteUtil.openLink(v.context, bean?.link)
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return BannerViewHolder(imageView)
        }

        override fun onBindView(
            holder: BannerViewHolder?,
            data: SellPadShowPlayBean?,
            position: Int,
            size: Int
        ) {
            // The click listener is set again on each bind and replaces the earlier one, so a
            // reused view opens the link of the item bound to it now.
            holder?.imageView?.run {
                ImageLoadUtils.loadImage(this, data?.imagePath)
                setOnClickListener {
                    openLink(this, data, it)
                }
            }
        }

        inner class BannerViewHolder(var imageView: ImageView) :
            RecyclerView.ViewHolder(imageView)
    }



}
