package com.ch999.lib.common.provider

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/** Contexts for code that has none at hand; utilcode tracks the application and its activities. */
object JiujiContextProvider {
    /** The activity on top, if any. */
    fun current(): Activity? = ActivityUtils.getTopActivity()

    fun get(): Context = Utils.getApp()
}
