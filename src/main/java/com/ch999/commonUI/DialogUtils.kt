/*
 * Builds and immediately shows platform AlertDialogs with one or two buttons, and returns the
 * shown dialog so callers can dismiss it later.
 */
package com.ch999.commonUI

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/** The app's standard alert dialogs. */
object DialogUtils {

    /**
     * A cancelable message with a single "确定" button that only closes the dialog.
     */
    @JvmStatic
    fun showMessage(context: Context, msg: String?): AlertDialog =
        showSingleButtonDialog(context, msg, "确定", true, null)

    /**
     * The one button takes the positive slot; with a null listener, clicking it only closes the
     * dialog.
     */
    @JvmStatic
    fun showSingleButtonDialog(
        context: Context, msg: String?, okStr: String?, cancelable: Boolean, okListener: DialogInterface.OnClickListener?
    ): AlertDialog = AlertDialog.Builder(context).setMessage(msg).setCancelable(cancelable)
        .setPositiveButton(okStr, okListener).show()

    @JvmStatic
    fun showConfirmDialog(
        context: Context, title: String?, msg: String?, okStr: String?, cancelStr: String?, cancelable: Boolean,
        okListener: DialogInterface.OnClickListener?, cancelListener: DialogInterface.OnClickListener?
    ): AlertDialog = AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable)
        .setPositiveButton(okStr, okListener).setNegativeButton(cancelStr, cancelListener).show()
}
