/*
 * Feeds a wheel view the date of each appointment entry. An index out of range or a null date
 * yields an empty string.
 */
package com.ch999.cart.adapter

import com.ch999.cart.model.StockStateTimeData
import com.contrarywind.adapter.WheelAdapter

/** The days of the appointment wheel. */
class AppointHourAdapter(private val times: List<StockStateTimeData.AppointToShopTimeBean>) : WheelAdapter<String> {
    override fun getItemsCount() = times.size

    override fun getItem(index: Int) = times.getOrNull(index)?.date ?: ""
}
