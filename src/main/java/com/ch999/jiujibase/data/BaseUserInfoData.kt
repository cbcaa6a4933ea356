package com.ch999.jiujibase.data

/** User data from the home page: crowd ids (comma separated), pad flag and recommend switch. */
data class BaseUserInfoData(
    var crowdIds: String? = null,
    var isAndroidPad: Boolean = false,
    var isRecommend: Boolean = false
)
