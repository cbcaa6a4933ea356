/*
 * Binds each scan-cart line to a row showing its image, name, formatted price, count and check
 * box, and passes check changes to the listener.
 */
package com.ch999.cart.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.ch999.cart.ItemCheckChangeListener
import com.ch999.cart.R
import com.ch999.cart.model.ScanCartListBean
import com.ch999.jiujibase.util.PriceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scorpio.mylib.utils.ImageUtils

class ScanCartListAdapter(private val listener: ItemCheckChangeListener) :
    BaseQuickAdapter<ScanCartListBean.Basket, BaseViewHolder>(R.layout.item_scan_cart_list) {

    override fun convert(holder: BaseViewHolder, item: ScanCartListBean.Basket) {
        ImageUtils.displayImage(item.image, holder.getView<ImageView>(R.id.iv_image))
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_price, "¥${PriceUtil.formatPrice(item.price.toString())}")
            .setText(R.id.tv_count, "x${item.count}")
        holder.getView<CheckBox>(R.id.cb_check).apply {
            isChecked = item.checked
            // A click listener is used instead of a change listener, so setting isChecked while
            // binding a recycled row reports nothing. A click stores the box's new state in the
            // item before telling the listener.
            setOnClickListener {
                item.checked = isChecked
                listener.onItemCheckChange(item)
            }
        }
    }
}
