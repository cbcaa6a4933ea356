package com.ch999.lib.tools.base.utils

import android.content.Context
import android.widget.Toast
import com.ch999.lib.tools.base.ToolsRegistry

object ToastUtils {
    /** Through the app's delegate where one is set. */
    fun show(context: Context, msg: String) {
        ToolsRegistry.delegate?.showToast(context, msg) ?: Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
