package com.ch999.product.view.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.product.R
import com.ch999.product.adapter.RecommendPacgageAdapter

/** Shows a recommended package's products; buying hands the package to the goods-group listener. */
class PurchasePackDialog(private val context: Context) {
    private var onGoodsGroup: ((pids: List<String>, ifcode: String, skus: Int) -> Unit)? = null

    fun setOnGoodsGroupListener(listener: (pids: List<String>, ifcode: String, skus: Int) -> Unit) {
        onGoodsGroup = listener
    }

    /** The package of product [ppid] with the products [list]: bought as one group of [list]'s size. */
    fun show(list: MutableList<String>, ppid: String?): AlertDialog {
        val rows = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = RecommendPacgageAdapter(list.toMutableList())
        }
        return AlertDialog.Builder(context)
            .setTitle(R.string.product_buy_package)
            .setView(rows)
            .setPositiveButton(R.string.product_buy_now) { _, _ -> onGoodsGroup?.invoke(listOfNotNull(ppid), "", list.size) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
