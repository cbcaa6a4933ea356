package com.ch999.cart.model

/** The scan-cart list: who serves the customer, and what is in the basket. */
class ScanCartListBean(
    var staffInfo: StaffInfo = StaffInfo(),
    var basketList: MutableList<Basket> = mutableListOf()
) {
    class StaffInfo(var headImage: String? = null, var userName: String? = null)

    /** One cart line; [checked] is the screen's own choice and is not sent by the server. */
    class Basket(
        var id: Int = 0,
        var name: String? = null,
        var image: String? = null,
        var price: Float = 0f,
        var count: Int = 0,
        var checked: Boolean = false
    )
}
