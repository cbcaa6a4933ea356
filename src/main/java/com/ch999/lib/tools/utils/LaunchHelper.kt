package com.ch999.lib.tools.utils

import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.ch999.lib.tools.base.ToolsRegistry

/**
 * Tools screens need the services the app hands over at its start; opened before that (for
 * instance restored by the system), they send the user to the app's start instead.
 */
object LaunchHelper {
    fun canLaunch() = ToolsRegistry.delegate != null

    fun getRedirectIntent(): Intent {
        val app = Utils.getApp()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
