package com.ch999.lib.tools.function.netspeed.model.data

/**
 * One speed-test node: where it is, who runs it and the host the test talks to.
 */
data class NetSpeedConfigData(
    val id: Int = 0,
    val name: String? = null,
    val city: String? = null,
    val isp: String? = null,
    val host: String? = null,
)
