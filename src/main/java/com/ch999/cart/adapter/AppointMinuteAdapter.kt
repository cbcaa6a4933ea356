package com.ch999.cart.adapter

import com.ch999.cart.model.StockStateTimeData
import com.contrarywind.adapter.WheelAdapter

/** The slots of one day in the appointment wheel. */
class AppointMinuteAdapter(private val slots: List<StockStateTimeData.AppointToShopTimeBean.ItemBeanX>?) :
    WheelAdapter<String> {
    override fun getItemsCount() = slots?.size ?: 0

    override fun getItem(index: Int) = slots?.getOrNull(index)?.time ?: ""
}
