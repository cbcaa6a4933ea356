/*
 * Fetches the speed test node configuration from a fixed nodes address, sending a page field of 1
 * and parsing the reply into a list wrapped in Result.
 */
package com.ch999.lib.tools.function.netspeed.model.repository

import com.ch999.lib.tools.function.netspeed.model.data.NetSpeedConfigData
import com.google.gson.reflect.TypeToken
import http.Http

class NetSpeedRepository {

    suspend fun getSpeedTestConfig(): Result<List<NetSpeedConfigData>> {
        return  Http.request(object : TypeToken<List<NetSpeedConfigData>>() {}.type,"https://nodes.speedtest.cn")
            .addField("page",1)
            .awaitResult()
    }
}
