/*
 * Shows a horizontal row of recommended packages on the product detail page, with a button that
 * opens a PurchasePackDialog for them. init registers exposure tracking, sets up the row's layout
 * manager and adds a right arrow to the "more" text. bindData treats the floor's data as a list of
 * strings and feeds it to a RecommendPacgageAdapter and to the dialog. Tapping any item in the row
 * triggers the purchase button, and selections made in the dialog are passed on to setGoodsGroup.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.exposure.ExposureHelper
import com.ch999.jiujibase.util.ResourceUtil
import com.ch999.jiujibase.view.LinearLayoutPagerManager
import com.ch999.product.R
import com.ch999.product.adapter.RecommendPacgageAdapter
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.databinding.LayoutProductComboBinding
import com.ch999.product.view.dialog.PurchasePackDialog

class ProDetailRecommendPkgHolder(
    parent: ViewGroup,
    private val setGoodsGroup: (pids: List<String>, ifcode: String, skus: Int) -> Unit
) :
    ProDetailBaseHolder<LayoutProductComboBinding>(
        LayoutProductComboBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) {
    /**
     * The dialog is only built on the first purchase click and is then reused across binds; its
     * group listener is the constructor's setGoodsGroup.
     */
    private val purchasePackDialog: PurchasePackDialog by lazy {
        PurchasePackDialog(binding.root.context).apply {
            setOnGoodsGroupListener(setGoodsGroup)
        }
    }

    override fun bindData(item: ProDetailFloorBean) {
        // This unchecked cast expects the floor data to be a list of strings; the cast fails when
        // the data is not a list.
        val content = item.data as MutableList<String>
        // The adapter is set only on the first bind (with its own copy, as setList fills the
        // adapter's list in place); later binds only replace the list. The purchase button is set on
        // every bind, so it offers this item's package.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.apply {
                adapter = RecommendPacgageAdapter(content.toMutableList()).apply {
                    // Clicking an item runs the purchase button's current listener, so it opens
                    // the dialog with the list from the latest bind.
                    setOnItemClickListener { adapter, view, position ->
                        binding.purchaseButton.callOnClick()
                    }
                }
            }
        } else {
            (binding.recyclerView.adapter as? RecommendPacgageAdapter)?.setList(content)
        }
        binding.purchaseButton.setOnClickListener {
            purchasePackDialog.show(content, item.ppid)
        }

    }

    init {
        ExposureHelper.bindExposure(
            binding.root,
            "商详推荐套餐曝光"
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutPagerManager(context, RecyclerView.HORIZONTAL, false, 3.2f)
            // With nested scrolling off, the horizontal row does not hand its scroll to enclosing
            // scrolling parents.
            isNestedScrollingEnabled = false
        }
        binding.moreText.setCompoundDrawables(
            null,
            null,
            ResourceUtil.getDrawable(parent.context, R.mipmap.ic_new_arrow_right, 14),
            null
        )
    }
}
