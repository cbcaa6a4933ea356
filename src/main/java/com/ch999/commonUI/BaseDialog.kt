package com.ch999.commonUI

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/**
 * A dialog around a custom view: set size, gravity and view, then [initDialog] builds it. Gravity 0 places it at the
 * bottom of the screen; any other value is a [Gravity] value.
 */
open class BaseDialog(private val ownerContext: Context) {
    var dialog: Dialog? = null
        private set
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var gravity = 0
    private var customView: View? = null

    fun setDialogWidth(width: Int) { this.width = width }

    fun setDialogHeight(height: Int) { this.height = height }

    fun setDialogGravity(gravity: Int) { this.gravity = gravity }

    fun setCustomView(view: View) { customView = view }

    fun initDialog() {
        dialog = Dialog(ownerContext).apply { customView?.let { setContentView(it) } }
        refreshView()
    }

    /** Applies the size and gravity to the window again, after the content changed. */
    fun refreshView() {
        dialog?.window?.apply {
            setLayout(width, height)
            setGravity(if (gravity == 0) Gravity.BOTTOM else gravity)
        }
    }

    open fun show() {
        dialog?.show()
    }

    open fun dismiss() {
        dialog?.dismiss()
    }
}
