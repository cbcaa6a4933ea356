/*
 * Each helper has one dialog, built on the first show or hide call. Both calls check isShowing, so
 * repeating either one does nothing.
 */
package com.ch999.lib.view.dialog.loading

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A spinner over the screen that the user cannot dismiss. */
class LoadingDialogHelper(private val context: Context) {
    private val dialog by lazy {
        Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            // A transparent window leaves only the spinner visible.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun show() {
        if (!dialog.isShowing) dialog.show()
    }

    fun hide() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
