package com.ch999.lib.tools.base.helper.permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ch999.lib.tools.base.ToolsRegistry

/**
 * Must be created before [activity] is started (it registers for the system's permission result).
 * The app's delegate asks where one is set; [onResult] gets each permission's grant state.
 */
class PermissionRequester(
    private val activity: ComponentActivity,
    private val permissions: Array<String>,
    private val onResult: (Map<String, Boolean>) -> Unit
) {
    private val launcher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onResult(it) }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun hasPermissions() = permissions.all(::granted)

    fun requestPermissions() {
        val handled = ToolsRegistry.delegate?.requestPermissions(activity, permissions) {
            onResult(permissions.associateWith(::granted))
        } ?: false
        if (!handled) launcher.launch(permissions)
    }
}
