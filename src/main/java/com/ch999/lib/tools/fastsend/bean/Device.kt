package com.ch999.lib.tools.fastsend.bean

/** A device found for file transfer. */
class Device
