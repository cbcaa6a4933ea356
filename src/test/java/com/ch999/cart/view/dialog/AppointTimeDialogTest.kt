/*
 * Checks AppointTimeDialog's two wheels as the day list is replaced. A pick past the end of a
 * shorter list is pulled back to its last item, and confirm reports the resolved day and slot. An
 * empty list makes confirm do nothing. The helper builds d slots for day d, named like 3:01 to
 * 3:03.
 */
package com.ch999.cart.view.dialog

import android.app.Activity
import android.view.View
import com.ch999.cart.R
import com.ch999.cart.model.StockStateTimeData.AppointToShopTimeBean
import com.ch999.cart.model.StockStateTimeData.AppointToShopTimeBean.ItemBeanX
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppointTimeDialogTest {
    /** Day d has d slots. */
    private fun days(n: Int) = ArrayList((1..n).map { d -> AppointToShopTimeBean("day$d", ArrayList((1..d).map { ItemBeanX("$d:0$it") })) })

    @Test
    fun clampsToShorterListsAndConfirmsOnlyResolvedPicks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var picked: Pair<String?, String?>? = null
        val dialog = AppointTimeDialog(activity, "到店时间") { day, slot -> picked = day.date to slot.time }
        dialog.show()
        val window = dialog.dialog!!
        val left = window.findViewById<WheelView>(R.id.wheelview_left)
        val right = window.findViewById<WheelView>(R.id.wheelview_right)

        // Day 5, slot 4 is picked, then the list shrinks to three days: both wheels clamp to index
        // 2, the last valid item.
        dialog.setAppointmentTimes(days(5))
        left.currentItem = 4
        right.currentItem = 3
        dialog.setAppointmentTimes(days(3))
        assertEquals(2, left.currentItem)
        assertEquals(2, right.currentItem)
        window.findViewById<View>(R.id.btn_confirm).performClick()
        // Confirm reports day3 and its third slot, 3:03.
        assertEquals("day3" to "3:03", picked)

        dialog.setAppointmentTimes(days(12))
        // Reads the wheel's private field N by reflection and expects 13 for 12 days.
        assertEquals(13, WheelView::class.java.getDeclaredField("N").apply { isAccessible = true }.get(left))

        picked = null
        // With an empty list nothing can be resolved, so confirm never calls back.
        dialog.setAppointmentTimes(ArrayList())
        window.findViewById<View>(R.id.btn_confirm).performClick()
        assertNull(picked)
    }
}
