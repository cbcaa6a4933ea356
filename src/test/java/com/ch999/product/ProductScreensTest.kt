/*
 * Drives two product screens against the stub server: the sales-pad banner carousel fetched for a
 * home store, and the phone-setting screen opened by route. setUp installs the product routes,
 * points the host at the server, and binds prefs and utilcode to this test's application. It then
 * sets up a plain host activity whose started intents the tests inspect. fetchBanners stores a
 * shop as the home store, asks the carousel to fetch, and waits up to three seconds for a screen
 * to start.
 */
package com.ch999.product

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.ch999.jiujibase.data.LocationCity
import com.ch999.product.data.SellPadShowPlayBean
import com.ch999.product.selectphone.view.SelectPhoneSettingActivity
import com.ch999.product.selectphone.view.SelectPhoneSettingFragment
import com.ch999.product.view.activity.SellPadShowPlayActivity
import com.scorpio.mylib.Routers.Router
import com.youth.banner.Banner
import config.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ProductRoutes
import stubs.server.StubServer
import userinfo.UserInfoStore
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class ProductScreensTest {
    private lateinit var host: Activity

    @Before
    fun setUp() {
        ProductRoutes.install()
        System.setProperty("app.host", StubServer.start())
        PrefsHelper.init(RuntimeEnvironment.getApplication())
        // utilcode (JiujiContextProvider.current()) tracks this test's application, not an earlier test's.
        Utils.init(RuntimeEnvironment.getApplication())
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Fetches the carousel of [shop] and returns the screen it opens, if any. */
    private fun fetchBanners(shop: String): android.content.Intent? {
        // The fetch reads the stored home store, so this choice selects whose banners come back.
        UserInfoStore.syncHomeStore(host, LocationCity.StoreInfo(shop))
        SellPadShowPlayActivity.fetchBanners()
        // For a shop with no banners, nothing starts, so this wait runs out and null is returned.
        idleUntil(3_000) { shadowOf(host).peekNextStartedActivity() != null }
        // Peeks rather than pops, so the intent is left for the caller.
        return shadowOf(host).peekNextStartedActivity()
    }

    @Test
    fun carouselOpensWithTheShopsBannersIgnoresBackAndCloses() {
        // Shop 101 gets two banners, whose list travels in the "data" extra.
        val intent = fetchBanners("101")!!
        @Suppress("UNCHECKED_CAST")
        val banners = intent.getSerializableExtra("data") as List<SellPadShowPlayBean>
        assertEquals(listOf("https://m.example.com/sale/autumn", "selectPhoneSetting"), banners.map { it.link })
        val screen = Robolectric.buildActivity(SellPadShowPlayActivity::class.java, intent).setup().get()
        assertEquals(2, screen.findViewById<Banner<*, *>>(R.id.banner).realCount)
        // Back is ignored, and only the close text finishes the screen.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
        screen.findViewById<TextView>(R.id.tv_close).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun emptyCarouselOpensNothing() {
        assertNull(fetchBanners("999"))
    }

    @Test
    fun settingsScreenOpensByRouteWithItsExtras() {
        // The brand extra given to the router should reach the fragment's arguments.
        assertTrue(Router.Builder().url("selectPhoneSetting").bundle(Bundle().apply { putString("brand", "apple") }).build(host).go())
        val intent = shadowOf(host).nextStartedActivity
        // Recreated (as on rotation), the screen still holds one fragment.
        val screen = Robolectric.buildActivity(SelectPhoneSettingActivity::class.java, intent).setup().recreate().get()
        // single() fails if recreation left more or fewer than one fragment.
        val fragment = screen.supportFragmentManager.fragments.single() as SelectPhoneSettingFragment
        assertEquals("apple", fragment.requireArguments().getString("brand"))
    }
}
