/*
 * Robolectric tests of what app start sets up: the tools delegate, and the file-transfer
 * provider's uuid, callbacks and Realm module. They also check which screens a left-edge swipe
 * closes. The swipe helper sends a down, a move and an up through the window callback at one
 * height, so each test only reads isFinishing afterwards.
 */
package ch999.app.UI.helper

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import ch999.app.UI.View.MainActivity
import com.ch999.View.ImageGalleryActivity
import com.ch999.lib.tools.base.ToolsRegistry
import com.ch999.lib.tools.fastsend.provider.FileTransferProvider
import com.ch999.lib.tools.fastsend.utils.FileTransferRealmModule
import config.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartRegistersDelegateAndFileTransfer() {
        assertTrue(ToolsRegistry.delegate is JiujiDependencyInitHelper.PermissionHelperAdapter)
        // The uuid is made anew for each test's fresh preferences, so a match means this start's init ran.
        val uuid = PrefsHelper.getString("UUI", "")
        assertTrue(uuid.isNotEmpty())
        // File-transfer setup can finish after the test starts, so this polls every 20 ms for up
        // to five seconds. The provider holds the uuid in lower case.
        val deadline = System.currentTimeMillis() + 5000
        while (FileTransferProvider.uuid != uuid.lowercase() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(uuid.lowercase(), FileTransferProvider.uuid)
        assertTrue(FileTransferProvider.callback is JiujiDependencyInitHelper.FileTransferUiCallbacks)
        // The !! fails if no Realm configuration was set, and single() fails unless exactly one
        // module is registered.
        assertTrue(FileTransferProvider.realmConfiguration!!.modules.single() is FileTransferRealmModule)
    }

    @Test
    fun swipeFromLeftEdgeClosesScreensTheFilterLetsThrough() {
        val gallery = Robolectric.buildActivity(ImageGalleryActivity::class.java).setup().get()
        // A drag that starts away from the left edge leaves the screen open.
        assertFalse(swipe(gallery, gallery.window.decorView.width / 2f).isFinishing)
        // A drag from x=2 closes the gallery.
        assertTrue(swipe(gallery).isFinishing)
        // The same gesture leaves the main screen open.
        assertFalse(swipe(Robolectric.buildActivity(MainActivity::class.java).setup().get()).isFinishing)
    }

    private fun swipe(activity: Activity, fromX: Float = 2f): Activity {
        val width = activity.window.decorView.width.toFloat()
        val t = SystemClock.uptimeMillis()
        // For a decor width of 1000, the gesture runs from x=2 to 900 and then 1000, all at y=100
        // and with one timestamp.
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to width * 0.9f, MotionEvent.ACTION_UP to width)
            .forEach { (action, x) -> activity.window.callback.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 100f, 0)) }
        return activity
    }
}
