/*
 * Forwards a click event with no extra parameters to StatisticsManager.
 */
package com.ch999.lib.statistics

object Statistics {

    fun trackClickEvent(event: String, url: String?, desc: String) {
        StatisticsManager.onEvent(event, url, desc)
    }
}
