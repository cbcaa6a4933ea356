/*
 * Shows a dialog that can't be dismissed until the user answers it; acceptance is stored as a
 * boolean in its own preferences file, so later check calls return at once.
 */
package dialog

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The user's agreement to the tools' terms: asked until accepted, then remembered. Declining
 * closes the screen.
 */
class AgreementDialog(private val activity: Activity) {
    private val prefs = activity.getSharedPreferences("tools_agreement", Context.MODE_PRIVATE)

    fun check() {
        // Declining stores nothing, so the dialog comes back on the next check.
        if (prefs.getBoolean(KEY_AGREED, false)) return
        AlertDialog.Builder(activity)
            .setTitle("用户协议")
            .setMessage("使用实用工具前，请阅读并同意《实用工具用户协议》与《隐私政策》。")
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> prefs.edit().putBoolean(KEY_AGREED, true).apply() }
            .setNegativeButton("不同意") { _, _ -> activity.finish() }
            .show()
    }

    private companion object {
        const val KEY_AGREED = "agreed"
    }
}
