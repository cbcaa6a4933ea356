/*
 * Asks for the runtime permissions that a fixed request-code table maps to and reports the outcome
 * as one boolean. If every permission is already granted, the callback runs at once. Otherwise a
 * one-time launcher is registered on the activity's result registry under a unique key, and it
 * unregisters itself when the result arrives.
 */
package com.ch999.baseres.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/** Asks for the permissions behind a request code; [requestPermission]'s callback gets whether all were granted. */
class PermissionHelper(private val activity: Activity) {

    fun requestPermission(requestCode: Int, callback: (Boolean) -> Unit) {
        // A request code missing from the table answers false without asking.
        val permissions = PERMISSIONS[requestCode] ?: return callback(false)
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        // The activity must be a ComponentActivity, or this cast throws.
        val registry = (activity as ComponentActivity).activityResultRegistry
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        // The counter makes every key distinct, so repeated requests with the same code don't
        // collide in the registry.
        launcher = registry.register("permission#$requestCode#${keys.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            // An empty result map counts as denied, as does any single refusal.
            callback(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(permissions)
    }

    companion object {
        private val keys = AtomicInteger()
        private val PERMISSIONS = mapOf(
            4097 to arrayOf(Manifest.permission.CAMERA),
            4099 to arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            4100 to arrayOf(Manifest.permission.RECORD_AUDIO),
            4101 to arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        )
    }
}
