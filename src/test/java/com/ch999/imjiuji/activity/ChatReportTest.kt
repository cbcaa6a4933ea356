/*
 * Opens ChatActivity with entrance and product extras against a stub server and reads what the
 * server's IM routes recorded. Each test clears the recorders first, so it sees only its own
 * requests. The tests cover a product report being sent, an empty entrance type being sent as
 * default, and no report when the product is null.
 */
package com.ch999.imjiuji.activity

import android.content.Intent
import android.os.Looper
import imcore.ChatEntranceData
import imcore.ProductReportInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ImRoutes
import stubs.server.StubServer
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class ChatReportTest {
    @Before
    fun pointHostAtStubServer() {
        System.setProperty("app.host", StubServer.start())
        ImRoutes.install()
        // Without clearing, records from an earlier test would stay in the shared lists.
        ImRoutes.productReports.clear()
        ImRoutes.events.clear()
    }

    private fun openChat(entrance: ChatEntranceData?, product: ProductReportInfo?) {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra(ChatActivity.EXTRA_ENTRANCE, entrance)
            .putExtra(ChatActivity.EXTRA_PRODUCT, product)
        Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
    }

    @Test
    fun chatOpenedWithProductReportsItToTheServer() {
        openChat(ChatEntranceData("product", "12"), ProductReportInfo("1", "8848"))
        // Waits for both the product report and the entrance event before comparing the report's
        // fields.
        idleUntil { ImRoutes.productReports.isNotEmpty() && ImRoutes.events.isNotEmpty() }
        assertEquals(listOf(mapOf("fromType" to "1", "fromId" to "8848")), ImRoutes.productReports)
    }

    @Test
    fun entranceWithEmptyTypeIsSentAsDefault() {
        openChat(ChatEntranceData("", null), null)
        idleUntil { ImRoutes.events.isNotEmpty() }
        val event = ImRoutes.events.single()
        assertEquals("chatEntrance", event["event"])
        // The empty type is sent as default, and the null id as an empty string.
        assertEquals("""{"type":"default","id":""}""", event["params"])
    }

    @Test
    fun nullProductReportsNothing() {
        openChat(ChatEntranceData("search", "3"), null)
        idleUntil { ImRoutes.events.isNotEmpty() }
        assertTrue(ImRoutes.events.isNotEmpty())
        // A product report, had one been sent, would have left with the entrance event.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ImRoutes.productReports.isEmpty())
    }
}
