package com.ch999.baseres

import android.app.Application
import ch999.app.UI.helper.JiujiDependencyInitHelper
import config.PrefsHelper
import io.realm.RealmConfiguration
import java.util.UUID

/** The app's Application: sets up the stores its parts read, then their dependencies. */
open class BaseAppliction : Application() {

    override fun onCreate() {
        super.onCreate()
        PrefsHelper.init(this)
        // The device id ("UUI") that file transfer waits for is made once and kept.
        if (PrefsHelper.getString("UUI", "").isEmpty()) PrefsHelper.putString("UUI", UUID.randomUUID().toString())
        JiujiDependencyInitHelper(this).initialize()
    }

    companion object {
        private val realmConfiguration by lazy {
            RealmConfiguration.Builder().also { JiujiDependencyInitHelper.registerRealmModules(it) }.build()
        }

        /** The one Realm configuration of the app, with every module registered. */
        @JvmStatic
        fun getRealmConfigurationInstance(): RealmConfiguration = realmConfiguration
    }
}
