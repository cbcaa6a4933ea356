// Stand-in: com.contrarywind.adapter.WheelAdapter of the Android-PickerView wheel, which no registry serves.
package com.contrarywind.adapter

/** The items a WheelView shows. */
interface WheelAdapter<T> {
    fun getItemsCount(): Int

    fun getItem(index: Int): T
}
