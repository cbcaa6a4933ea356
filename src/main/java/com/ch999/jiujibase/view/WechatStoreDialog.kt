package com.ch999.jiujibase.view

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.ch999.commonUI.BaseDialog
import com.ch999.commonUI.DisplayUtils

/** Tells the customer how to reach a store on WeChat: the store number to search for. */
class WechatStoreDialog(context: Context) : BaseDialog(context) {
    private val text = TextView(context).apply {
        val padding = DisplayUtils.dpToPx(context, 24f)
        setPadding(padding, padding, padding, padding)
    }

    init {
        setDialogGravity(Gravity.CENTER)
        setCustomView(text)
        initDialog()
    }

    fun setStoreId(storeId: String) {
        text.text = "微信搜索门店号 $storeId 添加门店微信"
    }
}
