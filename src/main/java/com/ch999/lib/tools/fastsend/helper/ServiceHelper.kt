/*
 * Connects a screen to FileTransferService. init starts the bind with auto-create. When the
 * connection arrives, the callback joins the service's callback list so transfer events reach it.
 * When the service disconnects, the callback is taken off that list again. Nothing arrives until
 * init has been called and the system has connected.
 */
package com.ch999.lib.tools.fastsend.helper

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.ch999.lib.tools.fastsend.bean.Device
import com.ch999.lib.tools.fastsend.bean.FileInfo
import com.ch999.lib.tools.fastsend.bean.FileInfoList
import com.ch999.lib.tools.fastsend.service.FileTransferService

/** Binds the file-transfer service and passes its events to [callback]. */
class ServiceHelper(private val context: Context, private val callback: Callback) : ServiceConnection {
    /**
     * Holds the service only between connection and disconnection; null otherwise.
     */
    private var service: FileTransferService? = null

    fun init() {
        context.bindService(Intent(context, FileTransferService::class.java), this, Context.BIND_AUTO_CREATE)
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // A binder of any other type leaves service null and the callback unregistered, yet both
        // notices below still fire.
        service = (binder as? FileTransferService.LocalBinder)?.service?.also { it.callbacks.add(callback) }
        callback.onServiceStarted()
        callback.onConnectionChanged(true)
    }

    /**
     * Android calls this when the service's process is lost, not on a normal unbind.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        service?.callbacks?.remove(callback)
        service = null
        callback.onConnectionChanged(false)
    }

    interface Callback {
        fun onFileListReceived(device: Device, fileInfoList: FileInfoList)
        fun onFileListAccepted(device: Device, fileInfoList: FileInfoList, accept: Boolean)
        fun onDeviceLost(item: Device)
        fun onDeviceFound(item: Device)
        fun onConnectionChanged(connected: Boolean)
        fun onFileReceived(device: Device?, file: FileInfo)
        fun onServiceStarted()
        fun onDeviceRemoved(item: Device)
        fun onFileListUpdated(device: Device?, file: FileInfoList)
        fun onFileProgress(device: Device, fileInfoList: FileInfoList, accept: Int)
    }
}
