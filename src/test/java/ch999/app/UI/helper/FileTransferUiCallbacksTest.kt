/*
 * Tests the file-transfer UI callbacks and the permission adapter on a real main screen.
 * answerPermissionRequest plays the system's part: it takes the permission intent the activity
 * started for a result and sends back one result per requested name. The tests cover four things:
 * gallery launches read back through the counter text, dialog buttons clicked through
 * ShadowAlertDialog, permission flows answered both ways, and toast text and gravity read from
 * ShadowToast.
 */
package ch999.app.UI.helper

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import ch999.app.UI.View.MainActivity
import com.ch999.View.ImageGalleryActivity
import com.ch999.baseres.R
import com.ch999.lib.tools.fastsend.bean.FileInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Answers [activity]'s pending permission request the way the system does, with [granted] for each permission. */
fun answerPermissionRequest(activity: Activity, granted: Boolean) {
    // The permission request appears as the next activity started for a result, and its intent
    // carries the requested permission names.
    val request = shadowOf(activity).nextStartedActivityForResult.intent
    val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
    val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    // The reply copies the request intent and adds one result per name; for example, two names
    // denied give [DENIED, DENIED].
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent(request)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { result }))
}

@RunWith(RobolectricTestRunner::class)
class FileTransferUiCallbacksTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own main screen, callbacks and
     * adapter.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val callbacks = JiujiDependencyInitHelper.FileTransferUiCallbacks()
    private val adapter = JiujiDependencyInitHelper.PermissionHelperAdapter()

    /**
     * Builds the gallery from the intent the callback just started. It reads the text view that is
     * the second child of the gallery's root frame, which holds a position such as 2/2.
     */
    private fun openedGalleryText(): String {
        val intent = shadowOf(activity).nextStartedActivity
        val gallery = Robolectric.buildActivity(ImageGalleryActivity::class.java, intent).setup().get()
        val root = gallery.findViewById<FrameLayout>(android.R.id.content).getChildAt(0) as FrameLayout
        return (root.getChildAt(1) as TextView).text.toString()
    }

    private fun click(button: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        // Idling the main looper runs the work the click posted before the test asserts anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun filesOpenInTheGallery() {
        // Index 1 of two images opens at 2/2, so the index counts from zero.
        callbacks.openImages(activity, listOf(FileInfo(1, Uri.parse("file:///a.png")), FileInfo(1, Uri.parse("file:///b.png"))), 1)
        assertEquals("2/2", openedGalleryText())
        // A single file opens as a gallery of one, shown as 1/1.
        callbacks.openFile(activity, FileInfo(2, Uri.parse("file:///c.pdf")))
        assertEquals("1/1", openedGalleryText())
    }

    @Test
    fun dialogsReportTheButtonPressed() {
        callbacks.showMessage(activity, "sent")
        assertEquals("sent", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        val answers = mutableListOf<Boolean>()
        callbacks.showChoiceDialog(activity, "accept?", "yes", "no") { answers += it }
        // The negative button reports false and the positive one true, which gives the recorded
        // list false, true, true.
        click(DialogInterface.BUTTON_NEGATIVE)
        callbacks.showChoiceDialog(activity, "accept?", "yes", "no") { answers += it }
        click(DialogInterface.BUTTON_POSITIVE)
        callbacks.showAlertDialog(activity, "done", "ok") { answers += true }
        click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf(false, true, true), answers)
        // The adapter's ok text and listener go to the positive button, though they come after the cancel ones.
        var pressed = ""
        adapter.showDialog(activity, "t", "m", "cancel", { _, _ -> pressed = "cancel" }, "ok") { _, _ -> pressed = "ok" }
        assertEquals("ok", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).text)
        click(DialogInterface.BUTTON_POSITIVE)
        assertEquals("ok", pressed)
    }

    @Test
    fun storagePermissionDeniedShowsTipGrantedCallsBack() {
        val results = mutableListOf<Boolean>()
        callbacks.requestStoragePermission(activity) { results += it }
        // A denied storage request shows the storage error string as a toast and never calls back.
        answerPermissionRequest(activity, false)
        assertEquals(activity.getString(R.string.log_permission_verify_external_storage_error), ShadowToast.getTextOfLatestToast())
        assertTrue(results.isEmpty())
        callbacks.requestLocationPermission(activity) { results += it }
        // The granted location request calls back with true.
        answerPermissionRequest(activity, true)
        // Storage is granted to the app up front, so the next request calls back with true without
        // a prompt.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        callbacks.requestStoragePermission(activity) { results += it }
        assertEquals(listOf(true, true), results)
    }

    @Test
    fun adapterMapsPermissionsAndShowsCentredToast() {
        // An empty array and a contacts permission both return false, and nothing is requested.
        assertFalse(adapter.requestPermissions(activity, emptyArray()) {})
        assertFalse(adapter.requestPermissions(activity, arrayOf(Manifest.permission.READ_CONTACTS)) {})
        var answered = false
        // Camera returns true, and its callback runs even though the answer below is a denial.
        assertTrue(adapter.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA)) { answered = true })
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answerPermissionRequest(activity, false)
        assertTrue(answered)
        adapter.showToast(activity, "hi")
        assertEquals("hi", ShadowToast.getTextOfLatestToast())
        // The adapter's toast is centred on the screen.
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().gravity)
    }
}
