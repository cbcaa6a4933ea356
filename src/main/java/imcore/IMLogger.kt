/*
 * Writes chat-module debug messages to logcat under the tag IM.
 */
package imcore

import android.util.Log

object IMLogger {

    fun log(msg: String) {
        Log.d("IM", msg)
    }
}
