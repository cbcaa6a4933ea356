/*
 * Watches a view before each of its draws and sends one statistics event once the view is visible.
 */
package com.ch999.jiujibase.exposure

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.ch999.lib.statistics.StatisticsTracker

object ExposureTracker {
    /** Reports [event] (with [ppid] and [extra]) once, the first time [view] is drawn on screen. */
    fun bindExposure(view: View, event: String, ppid: String?, extra: String?) {
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // isShown needs the view and all its ancestors visible. getGlobalVisibleRect needs
                // some part of the view on screen. An off-screen or fully clipped view therefore
                // keeps waiting.
                if (view.isShown && view.getGlobalVisibleRect(Rect())) {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    StatisticsTracker.trackEvent("exposure", ppid, event, extra = mutableMapOf("extra" to extra))
                }
                // Always lets the frame draw; the listener only observes.
                return true
            }
        })
    }
}
