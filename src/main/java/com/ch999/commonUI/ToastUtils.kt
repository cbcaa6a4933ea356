/*
 * Shows the given text briefly as a toast over the screen.
 */
package com.ch999.commonUI

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun showToast(context: Context, msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
