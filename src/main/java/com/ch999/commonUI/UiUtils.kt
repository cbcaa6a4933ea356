/*
 * Forwards toasts to ToastUtils and builds and shows AppCompat alert dialogs. In showDialog,
 * leftText goes in the negative button slot and rightText in the positive one.
 */
package com.ch999.commonUI

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object UiUtils {
    /**
     * Java callers can reach this statically; ToastUtils.showToast has no JvmStatic.
     */
    @JvmStatic
    fun showToast(context: Context, msg: String?) {
        ToastUtils.showToast(context, msg)
    }

    /** A two-button dialog: [leftText] runs [leftListener], [rightText] runs [rightListener]. */
    @JvmStatic
    fun showDialog(
        context: Context, title: String?, message: String?, leftText: String?, rightText: String?, cancelable: Boolean,
        leftListener: DialogInterface.OnClickListener?, rightListener: DialogInterface.OnClickListener?
    ): AlertDialog = AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
        .setNegativeButton(leftText, leftListener).setPositiveButton(rightText, rightListener).show()
}
