package com.ch999.jiujibase.util

import userinfo.UserInfoStore

object ShopInfoUtil {
    /** The shop this device belongs to: the stored home store. */
    fun getShopId(): String? = UserInfoStore.getHomeStoreId()
}
