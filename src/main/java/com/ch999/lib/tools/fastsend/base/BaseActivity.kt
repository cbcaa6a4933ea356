/*
 * Base activity that owns a ServiceHelper and gives each of the callback methods overridden here
 * an empty handler that subclasses can replace. The helper is created on first access, which
 * onCreate triggers by calling init(). The helper is given a private wrapper rather than the
 * activity itself. That wrapper re-dispatches each event through runOnUiThread before it reaches
 * the activity's handler, so subclasses override only the events they need and can handle them on
 * the main thread. The class also offers a status-bar helper built on ImmersionBar, whose icon
 * colour follows the system night mode.
 */
package com.ch999.lib.tools.fastsend.base

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ch999.lib.tools.fastsend.R
import com.ch999.lib.tools.fastsend.bean.Device
import com.ch999.lib.tools.fastsend.bean.FileInfo
import com.ch999.lib.tools.fastsend.bean.FileInfoList
import com.ch999.lib.tools.fastsend.helper.ServiceHelper
import com.gyf.immersionbar.ImmersionBar

/**
 * 基础Activity，提供服务连接管理功能
 */
abstract class BaseActivity : AppCompatActivity(), ServiceHelper.Callback {
    
    /**
     * 服务助手实例，懒加载
     */
    protected val serviceHelper: ServiceHelper by lazy {
        // Built on first access, and since onCreate calls init(), that access normally happens
        // inside onCreate after super.onCreate has already set up the activity.
        ServiceHelper(this, UiThreadServiceListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化服务助手
        serviceHelper.init()
    }

    /**
     * 收到文件列表时的回调
     */
    override fun onFileListReceived(device: Device, fileInfoList: FileInfoList) {
        // 子类可以重写此方法来处理收到的文件列表
    }

    /**
     * 文件列表被接受时的回调
     */
    override fun onFileListAccepted(device: Device, fileInfoList: FileInfoList, accept: Boolean) {
        // 子类可以重写此方法来处理文件列表接受状态的变化
    }

    /**
     * 设备丢失时的回调
     */
    override fun onDeviceLost(item: Device) {
        // 子类可以重写此方法来处理设备丢失
    }

    /**
     * 找到新设备时的回调
     */
    override fun onDeviceFound(item: Device) {
        // 子类可以重写此方法来处理新找到的设备
    }

    /**
     * 连接状态改变时的回调
     */
    override fun onConnectionChanged(connected: Boolean) {
        // 子类可以重写此方法来处理连接状态的变化
    }

    /**
     * 收到文件时的回调
     */
    override fun onFileReceived(device: Device?, file: FileInfo) {
        // 子类可以重写此方法来处理收到的文件
    }

    /**
     * 服务启动时的回调
     */
    override fun onServiceStarted() {
        // 子类可以重写此方法来处理服务启动完成
    }

    /**
     * 设备被移除时的回调
     */
    override fun onDeviceRemoved(item: Device) {
        // 子类可以重写此方法来处理设备被移除
    }

    /**
     * 文件列表被更新时的回调
     */
    override fun onFileListUpdated(device: Device?, file: FileInfoList) {
        // 子类可以重写此方法来处理文件列表的更新
    }

    /**
     * 确保回调总是在主线程执行的监听器实现
     */
    private class UiThreadServiceListener(private val activity: BaseActivity) : ServiceHelper.Callback {
        
        /**
         * Every override here follows the same pattern: the arguments are captured in a lambda,
         * and runOnUiThread runs it at once if the caller is already on the main thread or
         * otherwise posts it to the main thread's queue. Subclass handlers can therefore touch
         * views directly.
         */
        override fun onFileListReceived(device: Device, fileInfoList: FileInfoList) {
            activity.runOnUiThread { activity.onFileListReceived(device, fileInfoList) }
        }
        
        override fun onFileListAccepted(device: Device, fileInfoList: FileInfoList, accept: Boolean) {
            activity.runOnUiThread { activity.onFileListAccepted(device, fileInfoList, accept) }
        }
        
        override fun onDeviceLost(item: Device) {
            activity.runOnUiThread { activity.onDeviceLost(item) }
        }
        
        override fun onDeviceFound(item: Device) {
            activity.runOnUiThread { activity.onDeviceFound(item) }
        }
        
        override fun onConnectionChanged(connected: Boolean) {
            activity.runOnUiThread { activity.onConnectionChanged(connected) }
        }
        
        override fun onFileReceived(device: Device?, file: FileInfo) {
            activity.runOnUiThread { activity.onFileReceived(device, file) }
        }
        
        override fun onServiceStarted() {
            activity.runOnUiThread { activity.onServiceStarted() }
        }
        
        override fun onDeviceRemoved(item: Device) {
            activity.runOnUiThread { activity.onDeviceRemoved(item) }
        }
        
        override fun onFileListUpdated(device: Device?, file: FileInfoList) {
            activity.runOnUiThread { activity.onFileListUpdated(device, file) }
        }

        /**
         * This is forwarded like the other events, with its Int argument passed through unchanged;
         * the wrapper holds the activity strongly for as long as the helper keeps this wrapper.
         */
        override fun onFileProgress(device: Device, fileInfoList: FileInfoList, accept: Int) {
            activity.runOnUiThread { activity.onFileProgress(device, fileInfoList, accept) }
        }
    }

    /**
     * 设置沉浸式状态栏
     * @param viewId 占位View的ID
     * @param color 状态栏颜色
     */
    fun setStatusBar(viewId: Int = R.id.fakeStatusBar,
                    color: Int = R.color.white) {
        // statusBarDarkFont receives the negation of isDarkMode, so the status bar icons are dark
        // in light mode and light in night mode; init() applies the chained settings.
        ImmersionBar.with(this)
            .statusBarView(viewId)
            .statusBarColor(color)
            .statusBarDarkFont(!isDarkMode())
            .init()
    }

    /**
     * 检查是否处于深色模式
     */
    fun isDarkMode(): Boolean {
        // Returns false instead of failing when no resources are available.
        if (resources == null) return false
        // The mask isolates the night bits of uiMode, and only UI_MODE_NIGHT_YES counts, so both
        // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED give false.
        return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * 文件传输进度回调
     */
    override fun onFileProgress(device: Device, fileInfoList: FileInfoList, accept: Int) {
        // 子类可以重写此方法来处理文件传输进度
    }
}
