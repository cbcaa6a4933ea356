package com.ch999.lib.tools.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.widget.ImageView

/**
 * The app hands the tools module its services here; until it does, tools screens do not launch.
 */
object ToolsRegistry {
    @Volatile
    private var current: Delegate? = null

    val delegate: Delegate?
        get() = current

    @JvmStatic
    fun setDelegate(delegate: Delegate?) {
        current = delegate
    }

    interface Delegate {
        val host: String

        /** Returns false when the request was not handled; [callback] runs once it is answered. */
        fun requestPermissions(activity: Activity, permissions: Array<out String>, callback: () -> Unit): Boolean

        fun showDialog(
            activity: Activity,
            title: CharSequence?,
            message: CharSequence?,
            cancelText: CharSequence?,
            cancelListener: DialogInterface.OnClickListener?,
            okText: CharSequence?,
            okListener: DialogInterface.OnClickListener?
        )

        fun createImageView(context: Context): ImageView

        fun showToast(context: Context, s: String)
    }
}
