package com.ch999.lib.tools.base.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ch999.lib.tools.base.BaseViewBindingActivity
import com.ch999.lib.tools.function.R

/**
 * A title bar over one fragment: the one [createFragment] gives, then whatever [replaceFragment]
 * puts in its place (back returns to the previous one).
 */
abstract class CommonFragmentActivity : BaseViewBindingActivity<ViewBinding>() {

    abstract fun createFragment(): Fragment

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.activity_common_fragment, null)
        return object : ViewBinding {
            override val root: View = view
        }
    }

    override fun onInitialized() {
        super.onInitialized()
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            replaceFragment(createFragment())
        }
    }

    fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment)
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null) transaction.addToBackStack(null)
        transaction.commit()
    }

    /** Kotlin callers cannot call the property setter by its JVM name, so this String form stands beside it. */
    fun setActivityTitle(title: String) {
        activityTitle = title
    }
}
