package com.ch999.lib.statistics.core

/** A screen that statistics record under its url. */
interface StatisticsScreen {
    val screenUrl: String
}
