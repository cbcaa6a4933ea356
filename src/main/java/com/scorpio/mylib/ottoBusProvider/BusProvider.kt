package com.scorpio.mylib.ottoBusProvider

import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

/** The app's one event bus; events are posted and delivered on the main thread. */
object BusProvider {
    private val bus = Bus(ThreadEnforcer.MAIN)

    @JvmStatic
    fun getInstance(): Bus = bus
}
