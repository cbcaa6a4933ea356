/*
 * Keeps one private preferences file named config behind static get and put calls for strings and
 * booleans; init must run before any of them.
 */
package config

import android.content.Context
import android.content.SharedPreferences

/** The app's SharedPreferences; [init] runs with the application context at start. */
object PrefsHelper {

    /**
     * Because this is lateinit, any get or put before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("config", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    @JvmStatic
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
