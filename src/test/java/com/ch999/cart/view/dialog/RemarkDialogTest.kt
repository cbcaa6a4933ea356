/*
 * Types a 23-character remark into RemarkDialog and checks the counter, its coloured part, and
 * that submitting passes the text back and closes the window.
 */
package com.ch999.cart.view.dialog

import android.app.Activity
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ch999.cart.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class RemarkDialogTest {
    @Test
    fun countsTheTypedRemarkAndSubmitsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var remark: String? = null
        val dialog = RemarkDialog(activity) { remark = it }
        // The null remark is set before show, so the dialog opens with no prefilled text.
        dialog.setRemark(null)
        dialog.show()
        val window = dialog.dialog!!
        val count = window.findViewById<TextView>(R.id.tv_count)
        val typed = "twenty-three characters"
        window.findViewById<EditText>(R.id.et_remark).setText(typed)
        // The counter updates on the looper after the text changes, so this waits for 23/100.
        idleUntil { count.text.toString() == "23/100" }
        assertEquals("23/100", count.text.toString())
        // Only the typed count is coloured: one span, ending at 2, the length of 23.
        val span = (count.text as Spanned).getSpans(0, count.text.length, ForegroundColorSpan::class.java).single()
        assertEquals(2, (count.text as Spanned).getSpanEnd(span))

        window.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals(typed, remark)
        // Submitting also dismisses the dialog.
        assertFalse(window.isShowing)
    }
}
