package com.ch999.jiujibase.data

class LocationCity {

    /** A store near the located city. */
    data class StoreInfo(var id: String? = null)
}
