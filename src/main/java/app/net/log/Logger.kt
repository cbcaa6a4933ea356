/*
 * Writes verbose-level messages to the Android log under the tag "http".
 */
package app.net.log

import android.util.Log

object Logger {
    fun v(message: String) {
        Log.v("http", message)
    }
}
