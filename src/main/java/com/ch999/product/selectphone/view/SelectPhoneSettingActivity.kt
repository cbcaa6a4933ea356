/*
 * Hosts SelectPhoneSettingFragment in a FrameLayout that is built in code and fills the screen. On
 * creation the activity also registers itself with the shared otto bus.
 */
package com.ch999.product.selectphone.view

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ch999.jiujibase.view.JiujiBaseActivity
import router.RoutePath

@RoutePath("selectPhoneSetting")
open class SelectPhoneSettingActivity : JiujiBaseActivity() {

    /**
     * This id is used both for the container built in code and as the target of the fragment
     * transaction, so a subclass that overrides it changes both at once.
     */
    protected open val containerId: Int = android.R.id.custom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.scorpio.mylib.ottoBusProvider.BusProvider.getInstance().register(this)

        // Fragment container created in code; the fragment gets the activity's extras as arguments
        val container = FrameLayout(this)
        container.id = containerId
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(container)
        // A recreated screen gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            val ft = supportFragmentManager.beginTransaction()
            // The fragment is added with an empty tag. The intent's extras bundle itself becomes
            // its arguments, and if the intent has no extras the arguments stay unset.
            ft.add(containerId, SelectPhoneSettingFragment().apply {
                intent?.extras?.let {
                    arguments = it
                }
            }, "").commit()
        }
    }

    override fun refreshView() {

    }

    override fun setUp() {
    }

}
