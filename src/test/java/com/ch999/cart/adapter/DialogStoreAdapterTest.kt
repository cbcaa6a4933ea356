/*
 * Builds rows of DialogStoreAdapter by calling onCreateViewHolder and onBindViewHolder directly
 * for three stores, with store 5 selected. For each row it checks the current-store tag, the store
 * type, the top padding, and the status text and colour. It also checks the dialog that a row's
 * wechat icon opens.
 */
package com.ch999.cart.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ch999.cart.R
import com.ch999.jiujibase.data.StoreBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogStoreAdapterTest {
    @Test
    fun marksTheSelectedStoreAndColoursItsStatus() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = DialogStoreAdapter(activity, mutableListOf(
            StoreBean(id = 5, name = "A", kind1 = 3, status = 2, statusText = "营业中"),
            StoreBean(id = 6, name = "B", status = 5, statusText = "休息中"),
            StoreBean(id = 7, name = "C")
        ))
        adapter.setSelectedId(5)
        val rows = (0..2).map { i ->
            adapter.onCreateViewHolder(FrameLayout(activity), 0).also { adapter.onBindViewHolder(it, i) }.itemView
        }
        fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
        fun View.status() = findViewById<TextView>(R.id.tv_status)

        // The selected store, with kind1 3, shows both the current tag and the store type, and its
        // content has no top padding.
        assertTrue(rows[0].shown(R.id.current_tag) && rows[0].shown(R.id.storetype))
        assertEquals(0, rows[0].findViewById<View>(R.id.cl_content).paddingTop)
        // The status text is wrapped in brackets; status 2 is coloured es_o1 and status 5 es_r.
        assertEquals("[营业中]", rows[0].status().text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.es_o1), rows[0].status().currentTextColor)

        // The unselected store hides the tag and the type and keeps a top padding above zero.
        assertTrue(!rows[1].shown(R.id.current_tag) && !rows[1].shown(R.id.storetype))
        assertTrue(rows[1].findViewById<View>(R.id.cl_content).paddingTop > 0)
        assertEquals(ContextCompat.getColor(activity, R.color.es_r), rows[1].status().currentTextColor)
        // A store with no status hides the status view.
        assertTrue(!rows[2].shown(R.id.tv_status))

        rows[1].findViewById<View>(R.id.tiv_wechat).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
