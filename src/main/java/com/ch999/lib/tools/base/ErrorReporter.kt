/*
 * Writes the message to the error log, prefixed with the context's class name.
 */
package com.ch999.lib.tools.base

import android.content.Context
import android.util.Log

object ErrorReporter {
    fun report(context: Context, msg: String?) {
        Log.e("ErrorReporter", "${context.javaClass.name}: $msg")
    }
}
