package com.ch999.jiujibase.data

/** A store as the store pickers list it; [kind1] 3 marks its type tag, [status] colours [statusText]. */
data class StoreBean(
    var id: Int = 0,
    var name: String? = null,
    var address: String? = null,
    var kind1: Int = 0,
    var status: Int = 0,
    var statusText: String? = null,
    var distance: String? = null,
    var openTime: String? = null
)
