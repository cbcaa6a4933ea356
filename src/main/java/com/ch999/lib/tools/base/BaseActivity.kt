package com.ch999.lib.tools.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ch999.lib.tools.R
import com.ch999.lib.tools.utils.DarkModeUtils
import com.ch999.lib.tools.utils.LaunchHelper
import com.gyf.immersionbar.ImmersionBar
import dialog.AgreementDialog

open class BaseActivity : AppCompatActivity() {
    private val agreementDialog by lazy {
        AgreementDialog(this)
    }

    /**
     * Whenever the font scale is not 1, it is set back to 1 so the system font size never scales
     * text. setToDefaults leaves every other field undefined, and updateConfiguration copies only
     * defined fields, so the rest of the configuration (locale, density, night mode) is kept.
     */
    override fun getResources(): Resources? {
        val res = super.getResources()
        if (res.configuration.fontScale != 1f) {//非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults()//设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)//拦截器
        // When launch is not allowed, redirect and close this screen. The agreement dialog is only
        // created and checked otherwise.
        if (LaunchHelper.canLaunch()) {
            agreementDialog.check()
        } else {
            val intent = LaunchHelper.getRedirectIntent()
            startActivity(intent)
            finish()
        }
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        ImmersionBar.with(this)
            .statusBarView(R.id.fake_status_bar)
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(!DarkModeUtils.isDarkMode(this))
            .init()
    }
}
