/*
 * Uploads each event to the statistics/event endpoint as form fields, one coroutine per call. The
 * caller never waits for the upload and never sees its result.
 */
package com.ch999.lib.statistics

import com.google.gson.Gson
import host.HostConfig
import http.Http
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends each event to the app's server; Statistics and StatisticsTracker hand on to it.
 */
object StatisticsManager {

    /**
     * SupervisorJob means a failure in one upload does not cancel the scope or the uploads after
     * it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * A null url is sent as an empty string, and null params as the JSON text "{}".
     */
    fun onEvent(event: String, url: String?, desc: String, params: Map<String, Any?>? = null) {
        scope.launch {
            Http.request(Any::class.java, "${HostConfig.getBaseUrl()}statistics/event")
                .addField("event", event)
                .addField("url", url ?: "")
                .addField("desc", desc)
                .addField("params", Gson().toJson(params ?: emptyMap<String, Any?>()))
                .awaitResult()
        }
    }
}
