package com.ch999.jiujibase.view

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity

/** Base of the app's screens: subclasses load their data in [setUp] and reload it in [refreshView]. */
abstract class JiujiBaseActivity : AppCompatActivity() {
    val context: Context get() = this

    val isDarkMode: Boolean
        get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    abstract fun refreshView()

    abstract fun setUp()
}
