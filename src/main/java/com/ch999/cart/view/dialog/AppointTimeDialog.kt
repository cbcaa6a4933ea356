/*
 * Shows a two-wheel picker for an appointment-to-shop time. The left wheel lists
 * AppointToShopTimeBean entries, and the right wheel lists the item entries of whichever left
 * entry is selected. Callers must pass data through setAppointmentTimes after construction; until
 * then appointmentTimes is null and confirm does nothing. Scrolling the left wheel rebuilds the
 * right wheel's adapter and resets it to its first row. Confirm dismisses the dialog, then looks
 * up both current indices and invokes onItemSelect only when both lookups succeed.
 */
package com.ch999.cart.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.ch999.cart.R
import com.ch999.cart.adapter.AppointHourAdapter
import com.ch999.cart.adapter.AppointMinuteAdapter
import com.ch999.cart.databinding.CartSelectTimeLayoutBinding
import com.ch999.cart.model.StockStateTimeData
import com.ch999.commonUI.BaseDialog
import com.ch999.jiujibase.util.ColorUtil
import com.contrarywind.view.WheelView
import kotlin.math.roundToInt

class AppointTimeDialog(
    private val context: Context,
    title: String,
    private val onItemSelect: ((time: StockStateTimeData.AppointToShopTimeBean, minute: StockStateTimeData.AppointToShopTimeBean.ItemBeanX) -> Unit)?
) : BaseDialog(context) {
    private val switchViewBinding = CartSelectTimeLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * Null until setAppointmentTimes is called. Every read uses getOrNull, so an out-of-range
     * wheel index gives no selection instead of throwing.
     */
    private var appointmentTimes: ArrayList<StockStateTimeData.AppointToShopTimeBean>? = null

    private fun initWheelView(wheelView: WheelView) {
        wheelView.setTextSize(14f)
        wheelView.setTextColorCenter(ColorUtil.textColorCenter(context))
        wheelView.setTextColorOut(ContextCompat.getColor(context, R.color.es_gr4))
        wheelView.setDividerColor(ColorUtil.dividerColor(context))
        wheelView.setLineSpacingMultiplier(2f)
        wheelView.setCyclic(false)
    }

    init {
        initWheelView(switchViewBinding.wheelviewLeft)
        initWheelView(switchViewBinding.wheelviewRight)
        switchViewBinding.tvTitle.text = title
        // An index past the list, or an entry with a null item list, leaves the right wheel as it
        // was.
        switchViewBinding.wheelviewLeft.setOnItemSelectedListener { index->
            appointmentTimes?.getOrNull(index)?.item?.let { data ->
                switchViewBinding.wheelviewRight.adapter = AppointMinuteAdapter(data)
                switchViewBinding.wheelviewRight.currentItem = 0
            }
        }

        switchViewBinding.btnCancel.setOnClickListener {
            this.dismiss()
        }

        switchViewBinding.btnConfirm.setOnClickListener {
            this.dismiss()
            val appointmentTime = appointmentTimes?.getOrNull(switchViewBinding.wheelviewLeft.currentItem)
            val minute =  appointmentTime?.item?.getOrNull(switchViewBinding.wheelviewRight.currentItem)
            if(minute != null && appointmentTime != null) {
                onItemSelect?.invoke(appointmentTime, minute)
            }
        }

        val window = context.resources.displayMetrics
        setDialogWidth(window.widthPixels)
        // Height is 47.3% of the screen height, e.g. a 2000 px tall screen gives 946 px.
        setDialogHeight((window.heightPixels * 0.473f).roundToInt())
        setDialogGravity(0)
        setCustomView(switchViewBinding.root)

        initDialog()
    }

    fun setAppointmentTimes(appointmentTimes: ArrayList<StockStateTimeData.AppointToShopTimeBean>) {
        this.appointmentTimes = appointmentTimes

        // The previous left index is read before the adapter is replaced, so reloading data keeps
        // the user's row when it still exists.
        val timeIndex = switchViewBinding.wheelviewLeft.currentItem
        switchViewBinding.wheelviewLeft.adapter =  AppointHourAdapter(appointmentTimes)
        // An out-of-range previous index clamps to the last row, e.g. index 5 with 3 entries
        // becomes 2. With an empty list, coerceAtLeast keeps it at 0.
        val targetIndex = if(timeIndex >= appointmentTimes.size) 0.coerceAtLeast(appointmentTimes.size - 1) else timeIndex
        switchViewBinding.wheelviewLeft.currentItem = targetIndex

        // 内容数超过11时通过反射修改WheelView的N字段，如果是偶数需要+1
        try {
            val value = appointmentTimes.size
            if(value > 11) {
                val NField = WheelView::class.java.getDeclaredField("N")
                NField.setAccessible(true)
                // Only the left wheel is changed, e.g. 12 entries write 13, and 13 entries write
                // 13.
                NField.set(switchViewBinding.wheelviewLeft, if(value % 2 == 0) value + 1 else value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The right wheel is rebuilt from the chosen left entry, and its previous index is clamped
        // the same way as the left one.
        appointmentTimes.getOrNull(targetIndex)?.let { data ->
            val minuteIndex = switchViewBinding.wheelviewRight.currentItem
            switchViewBinding.wheelviewRight.adapter = AppointMinuteAdapter(data.item)
            appointmentTimes.getOrNull(targetIndex)?.item?.let { targetMinuteIndex ->
                switchViewBinding.wheelviewRight.currentItem =
                    if(minuteIndex >= targetMinuteIndex.size) 0.coerceAtLeast(targetMinuteIndex.size - 1) else minuteIndex
            }
        }

        refreshView()
    }
}
