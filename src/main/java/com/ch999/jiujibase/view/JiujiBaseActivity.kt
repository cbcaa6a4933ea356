package com.ch999.jiujibase.view

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ch999.jiujibase.util.ThemeUtils

/** Base of the app's screens: subclasses load their data in [setUp] and reload it in [refreshView]. */
abstract class JiujiBaseActivity : AppCompatActivity() {
    val context: Context get() = this

    val isDarkMode: Boolean
        get() = ThemeUtils.isDarkMode(this)

    abstract fun refreshView()

    abstract fun setUp()
}
