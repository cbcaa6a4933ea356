package com.ch999.lib.tools.fastsend.bean

/** A device found for file transfer. */
data class Device(val id: String, val name: String)
