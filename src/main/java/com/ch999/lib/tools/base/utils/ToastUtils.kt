package com.ch999.lib.tools.base.utils

import android.content.Context
import android.widget.Toast
import com.ch999.lib.tools.base.TagRegistry

object ToastUtils {
    /** Through the app's delegate where one is set. */
    fun show(context: Context, msg: String) {
        TagRegistry.delegate?.showToast(context, msg) ?: Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
