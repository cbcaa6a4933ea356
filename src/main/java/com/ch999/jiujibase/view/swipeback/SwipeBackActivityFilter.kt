package com.ch999.jiujibase.view.swipeback

import android.app.Activity
import com.ch999.lib.view.swipeback.SwipeBackHelper

/** Lets swipe-to-close through on every screen except the activities named here. */
class SwipeBackActivityFilter(vararg excludedActivities: String) : SwipeBackHelper.Filter {
    private val excluded = excludedActivities.toSet()

    override fun isSwipeBackEnabled(activity: Activity) = activity.javaClass.name !in excluded
}
