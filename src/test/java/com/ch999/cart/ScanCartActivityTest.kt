/*
 * Drives the scan-cart screen against a stub HTTP server. Before each test, app.host is pointed at
 * the server and the cart routes are installed. open() routes to scanCart with staff id 1001 and
 * waits until the staff name from the server is shown. Bus events with code 10103 carry scanned
 * barcodes into the screen. The tests then check the line count on the checkout button, the total,
 * what unticking a line does, the checkout intent, the back-button confirmation and the close
 * event.
 */
package com.ch999.cart

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.scorpio.mylib.Routers.Router
import com.scorpio.mylib.ottoBusProvider.BusEvent
import com.scorpio.mylib.ottoBusProvider.BusProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import scan.ZXingScanActivity
import stubs.server.CartRoutes
import stubs.server.StubServer
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class ScanCartActivityTest {
    @Before
    fun startServer() {
        // This must happen before the screen opens; HostConfig reads app.host on every getBaseUrl
        // call.
        System.setProperty("app.host", StubServer.start())
        CartRoutes.install()
    }

    /**
     * Waits up to 10 s for done; check throws IllegalStateException on a timeout, which fails the
     * test.
     */
    private fun settle(done: () -> Boolean) = check(idleUntil(10_000, done))

    private fun open(): ScanCartActivity {
        val app = RuntimeEnvironment.getApplication()
        val staff = Bundle().apply { putString("staffId", "1001") }
        // The test needs go() to return true, and the intent it started is then built into the
        // activity.
        assertTrue(Router.Builder().url("scanCart").bundle(staff).build(app).go())
        val activity = Robolectric.buildActivity(ScanCartActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle { activity.text(R.id.staff_name) == "王店长" }
        return activity
    }

    private fun ScanCartActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The !! fails when no view holder exists yet for that adapter position.
     */
    private fun ScanCartActivity.row(position: Int) =
        findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun scansFillTheCartAndCheckoutSendsTheCheckedLines() {
        val activity = open()
        // With an empty cart the bottom bar is hidden, and row 0 holds the empty-state button that
        // opens the scanner.
        assertFalse(activity.findViewById<View>(R.id.bottom).visibility == View.VISIBLE)
        activity.row(0).findViewById<View>(R.id.emptyButton).performClick()
        assertEquals(ZXingScanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Each scan goes into the cart the last add answered with; a product scanned twice counts 2.
        listOf("6901234567001", "6901234567002", "6901234567001").forEachIndexed { i, code ->
            BusProvider.getInstance().post(BusEvent(10103, code))
            // Waits for the count to read 1, 2 and then 3.
            settle { activity.text(R.id.cart_buy_btn) == "结算(${i + 1})" }
        }
        // The three scans total 31.50.
        assertEquals("合计：¥31.50", activity.text(R.id.cart_total_price))
        assertTrue(activity.findViewById<View>(R.id.bottom).visibility == View.VISIBLE)

        // Row 0 is the product scanned twice: unticking it drops the count by 2 and the total by
        // 21.00, which leaves 10.50.
        activity.row(0).findViewById<CheckBox>(R.id.cb_check).performClick()
        assertEquals("结算(1)", activity.text(R.id.cart_buy_btn))
        assertEquals("合计：¥10.50", activity.text(R.id.cart_total_price))
        // The reload after another scan keeps the unticked line unticked.
        BusProvider.getInstance().post(BusEvent(10103, "6901234567002"))
        // Waits for any change away from 1, then expects 2.
        settle { activity.text(R.id.cart_buy_btn) != "结算(1)" }
        assertEquals("结算(2)", activity.text(R.id.cart_buy_btn))

        activity.findViewById<View>(R.id.cart_buy_btn).performClick()
        val checkout = shadowOf(activity).nextStartedActivity
        assertEquals(CartConfirmOrderActivity::class.java.name, checkout.component!!.className)
        // 7 is the cart id that the stub's add answer carried.
        assertEquals("7", checkout.getStringExtra("id"))
        assertEquals("autonomic", checkout.getStringExtra("type"))
    }

    @Test
    fun backAsksBeforeLeavingAndTheCloseEventFinishes() {
        val activity = open()
        // onKeyDown consumes back and shows a confirm dialog instead of finishing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Negative keeps the screen open; positive finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)

        val other = open()
        // The 10104 event finishes the screen straight away, since isFinishing is checked without
        // idling the looper.
        BusProvider.getInstance().post(BusEvent(10104))
        assertTrue(other.isFinishing)
    }
}
