package com.ch999.lib.tools.fastsend.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import com.ch999.lib.tools.fastsend.helper.ServiceHelper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's file-transfer service: screens bind it through ServiceHelper, and transfer events
 * go to every callback in [callbacks].
 */
class FileTransferService : Service() {
    val callbacks = CopyOnWriteArrayList<ServiceHelper.Callback>()

    inner class LocalBinder : Binder() {
        val service: FileTransferService
            get() = this@FileTransferService
    }

    override fun onBind(intent: Intent?) = LocalBinder()
}
