package com.ch999.commonUI

import android.content.Context
import android.widget.Toast

/** Short tips shown over the current screen. */
object TipUtils {

    @JvmStatic
    fun showTip(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
