package com.ch999.lib.tools.fastsend.provider

import android.app.Activity
import android.content.Context
import com.ch999.lib.tools.fastsend.bean.FileInfo
import io.realm.RealmConfiguration

/**
 * What the fast-send module needs from the app that hosts it: the device id, the Realm configuration and the
 * app's own screens, dialogs and permission requests ([Callback]). The app sets them once at start.
 */
object FileTransferProvider {
    @Volatile
    var uuid: String = ""
        private set

    @Volatile
    var realmConfiguration: RealmConfiguration? = null
        private set

    @Volatile
    var callback: Callback? = null
        private set

    @JvmStatic
    fun init(uuid: String, realmConfiguration: RealmConfiguration, callback: Callback) {
        this.uuid = uuid
        this.realmConfiguration = realmConfiguration
        this.callback = callback
    }

    interface Callback {
        fun openImages(context: Context, uris: List<FileInfo>, index: Int)

        fun openFile(context: Context, file: FileInfo)

        fun showMessage(context: Context, msg: String)

        fun requestLocationPermission(activity: Activity, callBack: (Boolean) -> Unit)

        fun showAlertDialog(context: Context, msg: String, okStr: String, okAction: () -> Unit)

        /** [callBack] gets true once granted; a denial only shows a tip. */
        fun requestStoragePermission(activity: Activity, callBack: (Boolean) -> Unit)

        fun showChoiceDialog(context: Context, msg: String, okStr: String, noStr: String, action: (Boolean) -> Unit)
    }
}
