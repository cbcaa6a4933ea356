package com.ch999.cart

import android.os.Bundle
import android.widget.TextView
import com.ch999.commonUI.DisplayUtils
import com.ch999.jiujibase.view.JiujiBaseActivity

/**
 * Order confirmation that checkout opens: "type" tells where the order comes from ("autonomic": the scan cart),
 * "id" the comma-separated cart lines to order.
 */
class CartConfirmOrderActivity : JiujiBaseActivity() {
    private lateinit var summary: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        summary = TextView(this).apply {
            val padding = DisplayUtils.dpToPx(context, 16f)
            setPadding(padding, padding, padding, padding)
        }
        setContentView(summary)
        setUp()
    }

    override fun setUp() = refreshView()

    override fun refreshView() {
        val ids = intent.getStringExtra("id").orEmpty().split(',').filter { it.isNotEmpty() }
        summary.text = "确认订单：${ids.size}件商品（${ids.joinToString()}）"
    }
}
