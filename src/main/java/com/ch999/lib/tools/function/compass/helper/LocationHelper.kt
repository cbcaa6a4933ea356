/*
 * Ties location delivery to a lifecycle and pushes fixes into the given LocationListener.
 * initialize must run before the location methods, because locationManager is lateinit. On each
 * resume with permission, updates are requested; the first resume also pushes the last known fix.
 * Without permission, only the first resume asks for it, and onPermissionsResult then starts the
 * same flow or shows a toast. onPause unregisters the listener.
 */
package com.ch999.lib.tools.function.compass.helper

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.ch999.lib.helper.BaseLifecycleHelper
import com.ch999.lib.tools.base.helper.permission.PermissionRequester
import com.ch999.lib.tools.base.utils.ToastUtils

class LocationHelper(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val locationPermissionRequester: PermissionRequester,
    private val locationListener: LocationListener
) : BaseLifecycleHelper(lifecycleOwner) {

    private lateinit var locationManager: LocationManager

    @SuppressLint("MissingPermission")
    private fun requestLastKnownLocation() {
        getAvailableProvider()?.let {
            val location = locationManager.getLastKnownLocation(it)
            // The cached fix is forwarded with its speed forced to 0F; when no fix is cached,
            // nothing is forwarded.
            location?.speed = 0F
            location?.let {
                locationListener.onLocationChanged(location)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        getAvailableProvider()?.let {
            // Removing first leaves the listener registered only with the provider chosen now,
            // even though this runs on every resume and after a permission result; minTime 0 and
            // minDistance 0F ask for every update.
            locationManager.removeUpdates(locationListener)
            locationManager.requestLocationUpdates(it, 0, 0F, locationListener)
        } ?: showToast("请前往系统设置开启定位服务")
    }

    private fun getAvailableProvider(): String? {
        // GPS wins when enabled. Example: GPS off and network on gives NETWORK_PROVIDER, and both
        // off gives null.
        return when {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> {
                LocationManager.GPS_PROVIDER
            }

            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> {
                LocationManager.NETWORK_PROVIDER
            }

            else -> null
        }
    }

    private fun showToast(msg: String) {
        ToastUtils.show(context, msg)
    }

    private fun stopLocationUpdates() {
        locationManager.removeUpdates(locationListener)
    }

    override fun initialize() {
        super.initialize()
        locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)!!
    }

    fun onPermissionsResult(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        // On grant, this forwards the last known fix and then starts live updates; otherwise it
        // only shows a toast.
        if (locationPermissionRequester.hasPermissions()) {
            requestLastKnownLocation()
            requestLocationUpdates();
        } else {
            showToast("请前往设置-系统权限管理中打开定位权限")
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopLocationUpdates()
    }

    /**
     * Stays false until the first onResume finishes, which limits the last-known push and the
     * permission request to that first resume.
     */
    private var hasResumed: Boolean = false;
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        //权限判断
        if (locationPermissionRequester.hasPermissions()) {
            // Example: resume, pause, resume with permission sends the last known fix once and
            // requests updates twice; without permission, later resumes do nothing.
            if (!hasResumed) requestLastKnownLocation()
            requestLocationUpdates()
        } else if (!hasResumed) {
            locationPermissionRequester.requestPermissions()
        }
        hasResumed = true
    }
}
