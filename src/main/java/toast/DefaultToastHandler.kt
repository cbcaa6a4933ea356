package toast

import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * An Android toast on the application's context.
 */
class DefaultToastHandler : ToastHandler {
    override fun show(text: CharSequence?) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show()
    }
}
