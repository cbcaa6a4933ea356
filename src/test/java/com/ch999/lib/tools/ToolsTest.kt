/*
 * Exercises the tools module under Robolectric through small concrete subclasses declared at the
 * top, which make each abstract base launchable or observable. The areas covered are the base
 * activity's font-scale dialog and registry check, the search screen, the network-diagnosis route,
 * fast-send service callbacks, the recorder and player helpers, the location helper's permission
 * path, and the list adapter's change notifications. A test instance shares one AppCompatActivity
 * controller. Helpers that take that activity are constructed before controller.setup(), and the
 * main looper is idled by hand after clicks and callbacks whose effects are posted.
 */
package com.ch999.lib.tools

import android.Manifest
import android.content.*
import android.location.*
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Looper
import android.view.*
import android.view.inputmethod.EditorInfo
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ch999.app.UI.helper.answerPermissionRequest
import com.ch999.lib.common.extension.ARGUMENT
import com.ch999.lib.tools.base.BaseActivity
import com.ch999.lib.tools.base.ToolsRegistry
import com.ch999.lib.tools.base.fragment.CommonFragmentActivity
import com.ch999.lib.tools.base.helper.permission.PermissionRequester
import com.ch999.lib.tools.fastsend.base.BaseAdapter
import com.ch999.lib.tools.fastsend.bean.Device
import com.ch999.lib.tools.fastsend.service.FileTransferService
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.common.view.CommonSearchFragment
import com.ch999.lib.tools.function.compass.helper.LocationHelper
import com.ch999.lib.tools.function.network.view.NetworkDiagnosisActivity
import com.ch999.lib.tools.function.noise.helper.MediaRecorderHelper
import com.ch999.lib.tools.function.noise.view.adapter.NoiseDetectDescAdapter
import com.ch999.lib.tools.function.recorder.helper.MediaPlayerHelper
import com.scorpio.mylib.Routers.Router
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.shadows.util.DataSource
import stubs.server.StubServer
import testing.idleUntil

/**
 * Gives the search fragment a framework icon and hint, and returns a plain Fragment as the result
 * so the test can read the arguments the search hands it.
 */
class SearchFragment : CommonSearchFragment() {
    override val imageResId = android.R.drawable.ic_menu_search
    override val etInputHintResId = android.R.string.search_go
    override fun getResultFragment() = Fragment()
}

/**
 * Hosts SearchFragment through CommonFragmentActivity so the search screen can be launched as an
 * activity.
 */
class SearchActivity : CommonFragmentActivity() {
    override fun createFragment() = SearchFragment()
}

/**
 * Records each fast-send callback as a string. The found entry also records whether it ran on the
 * main looper, which fastSendEventsArriveOnUiThread checks.
 */
class SendActivity : com.ch999.lib.tools.fastsend.base.BaseActivity() {
    val events = mutableListOf<String>()
    override fun onServiceStarted() { events += "started" }
    override fun onConnectionChanged(connected: Boolean) { events += "connected $connected" }
    override fun onDeviceFound(item: Device) { events += "found ${Looper.myLooper() == Looper.getMainLooper()}" }
}

/**
 * Minimal adapter over String items, with a bare TextView binding and a no-op bind, used only to
 * observe the base adapter's data-change notifications.
 */
class TextAdapter : BaseAdapter<ViewBinding, String>() {
    override fun createBinding(context: Context, parent: ViewGroup) = object : ViewBinding {
        override val root = TextView(context)
    }
    override fun bindItem(binding: ViewBinding, data: String, position: Int) = Unit
}

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    /**
     * Built but not set up, so tests can create lifecycle-aware helpers against the activity and
     * then call controller.setup() themselves.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    private val activity = controller.get()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Runs tasks due on the main looper, used after clicks and callbacks whose effects are posted
     * rather than run inline.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun baseScreensOpen() {
        // With a system font scale of 1.3, the launched BaseActivity must still report 1.0, so its
        // resources ignore the user's font size.
        RuntimeEnvironment.setFontScale(1.3f)
        val declined = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        assertEquals(1f, declined.resources!!.configuration.fontScale)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button of the dialog BaseActivity shows on start finishes the activity once
        // the posted click work has run.
        idle()
        assertTrue(declined.isFinishing)
        // Second launch accepts the dialog, third launch follows. Only two dialogs are shown in
        // total, so an accepted answer is remembered and the third launch does not ask again.
        Robolectric.buildActivity(BaseActivity::class.java).setup()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        Robolectric.buildActivity(BaseActivity::class.java).setup()
        assertEquals(2, ShadowDialog.getShownDialogs().size)

        // The real delegate is saved and restored around one launch, so the null delegate affects
        // only that activity.
        val real = ToolsRegistry.delegate
        ToolsRegistry.setDelegate(null)
        // Without a registry delegate, BaseActivity finishes at once and starts an ACTION_MAIN
        // intent.
        val early = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        ToolsRegistry.setDelegate(real)
        assertTrue(early.isFinishing)
        assertEquals(Intent.ACTION_MAIN, shadowOf(early).nextStartedActivity.action)
    }

    @Test
    fun searchByGoKeyAndButton() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.etSearch)
        // Blank input is refused, and the toast repeats the field's hint.
        input.setText("  ")
        activity.findViewById<View>(R.id.btnSearch).performClick()
        assertEquals(input.hint.toString(), ShadowToast.getTextOfLatestToast())
        input.setText(" phone ")
        // The IME Go action searches too, and the query arrives trimmed, so " phone " becomes
        // "phone" in the result fragment's ARGUMENT.
        input.onEditorAction(EditorInfo.IME_ACTION_GO)
        // The fragment transaction that shows the result is committed only once the looper runs.
        idle()
        val result = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        assertEquals("phone", result.requireArguments().getString(ARGUMENT))
    }

    @Test
    fun networkDiagnosisOpensByRoute() {
        // Points the app host at the local stub server, so the diagnosis screen's server check
        // reaches it.
        System.setProperty("app.host", StubServer.start())
        // go() returns true when the route is handled. The start intent it records is read back
        // and used to build the screen.
        assertTrue(Router.Builder().url("app/native/tools/function/networkDiagnosis").build(app).go())
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(NetworkDiagnosisActivity::class.java, intent).setup().get()
        assertEquals("网络诊断", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        val text = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView() as TextView
        // The text ends with an ellipsis while checks are still running. Waiting until it doesn't
        // leaves the final two-line report.
        idleUntil { !text.text.endsWith("…") }
        assertEquals("网络已连接：移动网络\n服务器可访问", text.text.toString())
        activity.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fastSendEventsArriveOnUiThread() {
        val service = Robolectric.setupService(FileTransferService::class.java)
        // Binding to this component now yields the binder of the service instance the test holds,
        // so SendActivity and the test share its callbacks.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileTransferService::class.java), service.onBind(null))
        val activity = Robolectric.buildActivity(SendActivity::class.java).setup().get()
        idle()
        // Every registered callback is invoked from a background thread. The join plus idle then
        // lets any work posted to the main looper run.
        thread { service.callbacks.forEach { it.onDeviceFound(Device()) } }.join()
        idle()
        // "started" and "connected true" come from binding during setup. "found true" shows
        // onDeviceFound reached the activity on the main looper even though it was fired from
        // another thread.
        assertEquals(listOf("started", "connected true", "found true"), activity.events)
    }

    @Test
    fun recorderStartStop() {
        var recorder: MediaRecorder? = null
        // The last lambda receives the MediaRecorder the helper creates, so the test can inspect
        // its shadow state.
        val helper = MediaRecorderHelper(activity, activity) { recorder = it }
        controller.setup()
        assertTrue(helper.start())
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).state)
        // Destroying the activity stops recording and releases the recorder, without any call to
        // the helper.
        controller.destroy()
        assertFalse(helper.isRecording)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).state)

        val adapter = NoiseDetectDescAdapter()
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        // Position 5 maps to the 90～120dB band label.
        adapter.onBindViewHolder(holder, 5)
        assertEquals("90～120dB 极吵", holder.binding.tvLevel.text)
    }

    @Test
    fun playerPositions() {
        // Registers a 60 000 ms clip with a 10 ms preparation delay, so the shadow player can
        // prepare it and report a duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("song.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 10))
        val players = mutableListOf<MediaPlayer>()
        val helper = MediaPlayerHelper(activity) { players += it }
        controller.setup()
        helper.play("song.mp3")
        // Right after play, before preparation completes, position and duration both read 0.
        assertEquals(0 to 0, helper.positionPair)
        // 1010 ms covers the 10 ms preparation plus 1000 ms of playback, so the pair reads 1000 of
        // 60000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1010))
        assertTrue(helper.isPlaying)
        assertEquals(1000 to 60_000, helper.positionPair)
        // The looper is idled before reading the new position of 30000.
        helper.seekTo(30_000)
        idle()
        assertEquals(30_000, helper.currentPosition)
        // Playing again releases the previous player.
        helper.play("song.mp3")
        // players[0] is the first player created. END is the shadow's state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players[0]).state)
    }

    @Test
    fun locationOnPermissionGrantedAndDenied() {
        val located = mutableListOf<Location>()
        lateinit var helper: LocationHelper
        // The requester's result is forwarded to the helper, which is assigned just below.
        // lateinit lets the lambda refer to it before it exists.
        val requester = PermissionRequester(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
            helper.onPermissionsResult(it)
        }
        helper = LocationHelper(activity, activity, requester, LocationListener { located += it })
        val manager = shadowOf(activity.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // An enabled GPS provider with a last known location, so a granted request has a location
        // to report.
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER))
        controller.setup()
        // Denying the runtime request shows the settings toast and reports no location.
        answerPermissionRequest(activity, false)
        assertEquals("请前往设置-系统权限管理中打开定位权限", ShadowToast.getTextOfLatestToast())
        assertTrue(located.isEmpty())

        // After the permission is granted in the shadow app and requested again, a yes answer
        // delivers exactly one location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        requester.requestPermissions()
        answerPermissionRequest(activity, true)
        assertEquals(1, located.size)
    }

    @Test
    fun adapterAddRemoveReplace() {
        val adapter = TextAdapter()
        val changes = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changes += "all" }
            override fun onItemRangeInserted(start: Int, count: Int) { changes += "+$start,$count" }
            override fun onItemRangeRemoved(start: Int, count: Int) { changes += "-$start,$count" }
        })
        // Single add notifies +0,1. The list add inserts 2 items at index 1. remove(0) notifies
        // -0,1, and replaceData sends one whole-list change.
        adapter.addData("a")
        adapter.addData(listOf("b", "c"))
        adapter.remove(0)
        assertEquals(listOf("b", "c"), adapter.data)
        adapter.replaceData(listOf("x"))
        assertEquals(listOf("x"), adapter.data)
        assertEquals(listOf("+0,1", "+1,2", "-0,1", "all"), changes)
    }
}
