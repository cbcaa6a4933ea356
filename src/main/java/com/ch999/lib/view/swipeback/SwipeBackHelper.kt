/*
 * At each activity's creation, wraps the window callback in SwipeCallback if the filter allows.
 * The wrapper watches every touch and then passes it on unchanged. A press within 24dp of the left
 * edge starts a drag that shifts the decor view right. Lifting it past a third of the width
 * finishes the activity.
 */
package com.ch999.lib.view.swipeback

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import android.view.Window

/** Swipe-to-close: on every screen the filter lets through, a drag from the left edge past a third of the width closes it. */
object SwipeBackHelper {

    fun interface Filter {
        fun isSwipeBackEnabled(activity: Activity): Boolean
    }

    @JvmStatic
    fun init(application: Application, filter: Filter) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (filter.isSwipeBackEnabled(activity)) activity.window.callback = SwipeCallback(activity, activity.window.callback)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private class SwipeCallback(private val activity: Activity, private val base: Window.Callback) : Window.Callback by base {
        /**
         * -1 marks that no edge drag is in progress.
         */
        private var startX = -1f

        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            val content = activity.window.decorView
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN ->
                    startX = if (event.x <= EDGE_DP * content.resources.displayMetrics.density) event.x else -1f
                // coerceAtLeast(0f) keeps the screen from sliding left of its place.
                MotionEvent.ACTION_MOVE -> if (startX >= 0) content.translationX = (event.x - startX).coerceAtLeast(0f)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (startX >= 0) {
                    content.translationX = 0f
                    // On a 1080px-wide view the drag must exceed 360px. A cancel only resets the
                    // offset and never finishes the activity.
                    if (event.actionMasked == MotionEvent.ACTION_UP && event.x - startX > content.width / 3f) activity.finish()
                    startX = -1f
                }
            }
            // Every event still reaches the original callback, so the screen's own touch handling
            // runs during a drag too.
            return base.dispatchTouchEvent(event)
        }
    }

    private const val EDGE_DP = 24
}
