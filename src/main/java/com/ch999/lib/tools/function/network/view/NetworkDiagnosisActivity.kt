/*
 * Hosts the network diagnosis screen: the base activity shows the fragment returned by
 * createFragment, and the title is set after the base title bar setup.
 */
package com.ch999.lib.tools.function.network.view

import androidx.fragment.app.Fragment
import com.ch999.lib.statistics.core.StatisticsScreen
import com.ch999.lib.tools.base.fragment.CommonFragmentActivity
import router.Route

/**
 * 网络诊断
 */
@Route("app/native/tools/function/networkDiagnosis")
class NetworkDiagnosisActivity : CommonFragmentActivity(), StatisticsScreen {
    /**
     * Same string as the route path, so statistics report the address the router opens.
     */
    override val screenUrl = "app/native/tools/function/networkDiagnosis"

    override fun setupTitleBar() {
        super.setupTitleBar()
        setActivityTitle("网络诊断")
    }

    override fun createFragment(): Fragment {
        return NetworkDiagnosisResultFragment()
    }
}
