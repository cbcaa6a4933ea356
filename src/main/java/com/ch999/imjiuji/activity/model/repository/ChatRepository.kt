package com.ch999.imjiuji.activity.model.repository

import host.HostConfig
import http.Http

class ChatRepository {

    /** Tells the app's server which product the chat consults about. */
    suspend fun reportProduct(fromType: String?, fromId: String?): Result<Any> {
        return Http.request(Any::class.java, "${HostConfig.getBaseUrl()}app/im/reportProduct")
            .addField("fromType", fromType ?: "")
            .addField("fromId", fromId ?: "")
            .awaitResult()
    }
}
