/*
 * Uses a ViewBinding that the subclass inflates as the content view, then sets up a shared title
 * bar and an immersive status bar. onCreate keeps a fixed order: inflate, set content, copy the
 * title, style the fakeStatusBar view if the layout has one, wire the title bar, then call
 * onInitialized. Subclasses should therefore use binding and the title views only from
 * onInitialized on.
 */
package com.ch999.lib.tools.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.ch999.lib.tools.function.R
import com.gyf.immersionbar.ImmersionBar

abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseUtilActivity() {
    protected lateinit var binding: VB

    /**
     * A non-null value is written to tvTitle when the layout has one. A null value leaves the text
     * view unchanged.
     */
    open var activityTitle: CharSequence? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.tvTitle)?.text = it
            }
        }
    protected open val fakeStatusBar = R.id.fakeStatusBar

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    protected open fun onInitialized() {
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        activityTitle = title
    }

    @CallSuper
    protected open fun setupTitleBar() {
        findViewById<View>(R.id.ivBack)?.setOnClickListener(::handleBackClick)
        findViewById<View>(R.id.viewTitleBg)?.alpha = if (isDarkMode()) 0.1F else 1F
    }

    fun isDarkMode(): Boolean {
        // Compares only the night bits of uiMode, so the other flags packed into it do not affect
        // the result.
        return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        // Copies any title that was set before inflation into tvTitle, now that the view exists.
        title?.let {
            this.activityTitle = it
        }
        findViewById<View>(fakeStatusBar)?.let {
            ImmersionBar.with(this)
                .statusBarView(it.id)
                .statusBarColor(com.ch999.oa.base.resource.R.color.color_transparent)
                .statusBarDarkFont(!isDarkMode())
                .init()
        }
        setupTitleBar()
        onInitialized()
    }
}
