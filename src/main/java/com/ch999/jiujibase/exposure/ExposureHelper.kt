/*
 * Binds an exposure event to a view with no ppid and no extra.
 */
package com.ch999.jiujibase.exposure

import android.view.View

object ExposureHelper {
    fun bindExposure(view: View, event: String) = ExposureTracker.bindExposure(view, event, null, null)
}
