package com.ch999.jiujibase.util

import config.PrefsHelper

object DeviceUtil {

    /** Whether the server marks this device as an Android pad; kept in the app's preferences. */
    @JvmStatic
    fun setAndroidPad(pad: Boolean) = PrefsHelper.putBoolean("KEY_IS_ANDROID_PAD", pad)
}
