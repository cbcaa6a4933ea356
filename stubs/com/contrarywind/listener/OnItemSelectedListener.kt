// Stand-in: com.contrarywind.listener.OnItemSelectedListener of the Android-PickerView wheel, which no registry serves.
package com.contrarywind.listener

fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
