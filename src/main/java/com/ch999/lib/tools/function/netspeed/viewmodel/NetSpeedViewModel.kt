/*
 * Passes the repository's speed test configuration fetch through to the UI unchanged; the
 * repository defaults to a new instance but can be injected instead.
 */
package com.ch999.lib.tools.function.netspeed.viewmodel

import androidx.lifecycle.ViewModel
import com.ch999.lib.tools.function.netspeed.model.data.NetSpeedConfigData
import com.ch999.lib.tools.function.netspeed.model.repository.NetSpeedRepository

class NetSpeedViewModel(
    private val repository: NetSpeedRepository = NetSpeedRepository(),
) : ViewModel() {

    suspend fun getSpeedTestConfig(): Result<List<NetSpeedConfigData>> {
        return repository.getSpeedTestConfig()
    }

}
