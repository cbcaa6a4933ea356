/*
 * Forwards an event and its extra parameters to StatisticsManager unchanged.
 */
package com.ch999.lib.statistics

object StatisticsTracker {

    fun trackEvent(event: String, url: String?, desc: String, extra: Map<String, Any?>? = null) {
        StatisticsManager.onEvent(event, url, desc, extra)
    }
}
