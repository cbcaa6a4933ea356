package com.ch999.util

import android.app.Activity
import android.view.View
import com.gyf.immersionbar.ImmersionBar

object FullScreenUtils {
    /**
     * Draws [activity] under a transparent status bar (dark icons when [darkFont]) and gives [fakeStatusBar]
     * the status bar's height, so content below it starts where the bar ends.
     */
    fun setFullScreenDefault(activity: Activity, fakeStatusBar: View, darkFont: Boolean) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(darkFont).init()
        fakeStatusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(activity)
        fakeStatusBar.requestLayout()
    }
}
