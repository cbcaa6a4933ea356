package com.ch999.cart.model

/** Times a customer may come to the store: per day, the slots of that day. */
class StockStateTimeData {
    class AppointToShopTimeBean(var date: String? = null, var item: ArrayList<ItemBeanX>? = null) {
        class ItemBeanX(var time: String? = null)
    }
}
