package com.ch999.lib.common.extension

import androidx.fragment.app.Fragment

/** The key under which [withArgument] puts its value in the fragment's arguments. */
const val ARGUMENT = "argument"

fun <T : Fragment> T.withArgument(argument: String): T = apply {
    arguments = (arguments ?: android.os.Bundle()).apply { putString(ARGUMENT, argument) }
}
