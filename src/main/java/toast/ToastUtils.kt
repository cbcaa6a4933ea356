package toast

import android.content.Context

object ToastUtils {
    /** The tools module's toast, through the app's delegate where one is set. */
    @JvmStatic
    fun show(context: Context, msg: String?) {
        if (!msg.isNullOrEmpty()) com.ch999.lib.tools.base.utils.ToastUtils.show(context, msg)
    }
}
