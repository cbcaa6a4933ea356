/*
 * Connects app services to shared libraries at startup: a permission and dialog delegate for the
 * tools registry, swipe-back handling for two named activities, and a file-transfer provider with
 * UI callbacks. initialize sets the delegate and swipe-back on the calling thread, then starts a
 * background thread for file transfer, because that step may sleep while polling preferences for a
 * UUID. The nested callback and delegate classes turn library requests into app dialogs, gallery
 * screens and permission requests keyed by numeric codes. The companion adds the file-transfer
 * Realm module to a caller-supplied configuration builder.
 */
package ch999.app.UI.helper

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.widget.ImageView
import android.widget.Toast
import ch999.app.UI.View.ExtrasActivity
import ch999.app.UI.View.MainActivity
import com.ch999.View.ImageGalleryActivity
import com.ch999.baseres.BaseAppliction
import com.ch999.baseres.R
import com.ch999.baseres.permission.PermissionHelper
import com.ch999.commonUI.DialogUtils
import com.ch999.commonUI.TipUtils
import com.ch999.jiujibase.view.swipeback.SwipeBackActivityFilter
import com.ch999.lib.tools.base.ToolsRegistry
import com.ch999.lib.tools.fastsend.bean.FileInfo
import com.ch999.lib.tools.fastsend.provider.FileTransferProvider
import com.ch999.lib.tools.fastsend.utils.FileTransferRealmModule
import com.ch999.lib.view.swipeback.SwipeBackHelper
import com.luck.picture.lib.photoview.PhotoView
import config.PrefsHelper
import io.realm.RealmConfiguration
import java.util.Locale

class JiujiDependencyInitHelper(private val application: Application) {

    fun initialize() {
        setPermissionHandler()
        registerSwipeBackActivities()
        // The thread is started but never joined, so file transfer may not be initialized yet when
        // initialize returns.
        Thread { initFileTransfer() }.start()
    }

    private fun initFileTransfer() {
        var uuid: String = PrefsHelper.getString("UUI", "")
        var i = 0
        // Wait briefly for the UUID to become available
        while (uuid.isEmpty() && i <= 5) {
            Thread.sleep(100)
            uuid = PrefsHelper.getString("UUI", "")
            i++
        }
        // Reached whether or not polling found a UUID, so an empty id can be passed; the id is
        // lowercased with the default locale.
        FileTransferProvider.init(
            uuid.lowercase(Locale.getDefault()),
            BaseAppliction.getRealmConfigurationInstance(),
            FileTransferUiCallbacks()
        )
    }

    private fun registerSwipeBackActivities() {
        // The two activities are identified by fully qualified class-name strings rather than by
        // class objects.
        SwipeBackHelper.init(
            application,
            SwipeBackActivityFilter(
                MainActivity::class.java.name,
                ExtrasActivity::class.java.name
            )
        )
    }

    private fun setPermissionHandler() {
        ToolsRegistry.setDelegate(PermissionHelperAdapter())
    }

    class FileTransferUiCallbacks : FileTransferProvider.Callback {
        override fun openImages(context: Context, uris: List<FileInfo>, index: Int) {
            // Order is preserved, so index still points at the same file after each FileInfo's
            // savedUri becomes a string.
            val urlList = uris.map { it.savedUri.toString() }
            ImageGalleryActivity.start(
                context,
                urlList,
                ImageGalleryActivity.TYPE_LIST,
                index,
                null,
                false,
                false
            )
        }

        override fun openFile(context: Context, file: FileInfo) {
            // For fileType 2 the URI goes in the fifth argument and the list is null; any other
            // type wraps the URI in a one-item list and leaves the fifth argument null, so exactly
            // one of the two is set.
            ImageGalleryActivity.start(
                context,
                if (file.fileType == 2) null else arrayListOf(
                    file.savedUri.toString()
                ),
                ImageGalleryActivity.TYPE_FILE,
                0,
                if (file.fileType == 2) file.savedUri.toString() else null,
                false,
                false
            )
        }

        override fun showMessage(context: Context, msg: String) {
            DialogUtils.showMessage(context, msg)
        }

        override fun requestLocationPermission(activity: Activity, callBack: (Boolean) -> Unit) {
            // Uses 4099, the same code the adapter below assigns to the location permissions; the
            // grant flag is forwarded unchanged.
            PermissionHelper(activity).requestPermission(
                4099
            ) { s -> callBack.invoke(s) }
        }

        override fun showAlertDialog(context: Context, msg: String, okStr: String, okAction: () -> Unit) {
            DialogUtils.showSingleButtonDialog(
                context,
                msg,
                okStr,
                false
            ) { _, _ -> okAction.invoke() }
        }

        override fun requestStoragePermission(activity: Activity, callBack: (Boolean) -> Unit) {
            // callBack runs only on a grant; on denial a tip is shown and callBack is never
            // invoked, so callers get no false result.
            PermissionHelper(activity).requestPermission(
                4101
            ) { s ->
                if (s) {
                    callBack.invoke(true)
                } else {
                    TipUtils.showTip(
                        activity, R.string.log_permission_verify_external_storage_error
                    )
                }
            }
        }

        override fun showChoiceDialog(
            context: Context,
            msg: String,
            okStr: String,
            noStr: String,
            action: (Boolean) -> Unit
        ) {
            // The first listener reports true and the second reports false to the same action.
            DialogUtils.showConfirmDialog(
                context,
                "温馨提示",
                msg,
                okStr,
                noStr,
                false,
                { dialog, which -> action.invoke(true) }
            ) { dialog, which -> action.invoke(false) }
        }
    }

    class PermissionHelperAdapter : ToolsRegistry.Delegate {
        override val host: String
            get() = userinfo.HostConfig.getHostUrl()

        override fun requestPermissions(
            activity: Activity,
            permissions: Array<out String>,
            callback: () -> Unit
        ): Boolean {

            // Only the first permission picks the request code; an empty array returns false
            // without asking for anything.
            val permission = permissions.firstOrNull() ?: return false

            // For example, RECORD_AUDIO maps to 4100; an unlisted permission returns false
            // directly from inside the when, so no request starts.
            val requestCode = when (permission) {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION -> 4099
                Manifest.permission.RECORD_AUDIO -> 4100
                Manifest.permission.CAMERA -> 4097
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> 4101
                else -> return false
            }

            // The helper's result argument is ignored; callback receives no grant flag.
            PermissionHelper(activity).requestPermission(requestCode) { callback.invoke() }
            // true signals that a request was started.
            return true
        }

        override fun showDialog(
            activity: Activity,
            title: CharSequence?,
            message: CharSequence?,
            cancelText: CharSequence?,
            cancelListener: DialogInterface.OnClickListener?,
            okText: CharSequence?,
            okListener: DialogInterface.OnClickListener?
        ) {
            // The helper takes the OK text and listener before the cancel ones, the reverse of
            // this method's parameter order; null CharSequences stay null.
            DialogUtils.showConfirmDialog(
                activity,
                title?.toString(),
                message?.toString(),
                okText?.toString(),
                cancelText?.toString(),
                false,
                okListener,
                cancelListener
            )
        }

        override fun createImageView(context: Context): ImageView {
            // A PhotoView is returned where the library expects a plain ImageView.
            return PhotoView(context)
        }

        override fun showToast(context: Context, s: String) {
            val toast = Toast.makeText(context, s, Toast.LENGTH_SHORT).apply {
                // Centers the short toast on screen instead of the default position.
                setGravity(Gravity.CENTER, 0, 0)
            }
            toast.show()
        }
    }

    companion object RealmModuleRegistrar {

        @JvmStatic
        fun registerRealmModules(builder: RealmConfiguration.Builder) {
            // Modules affect only configurations built from this builder after the call.
            builder.addModule(FileTransferRealmModule())
        }
    }
}
