/*
 * Sends chat analytics. reportProduct logs the consulted product and posts it through the
 * repository in a coroutine tied to the activity's lifecycle. reportChatEntrance records a
 * "chatEntrance" statistics event.
 */
package com.ch999.imjiuji.activity.view.helper

import androidx.lifecycle.lifecycleScope
import imcore.ChatEntranceData
import imcore.IMLogger
import imcore.ProductReportInfo
import com.ch999.imjiuji.activity.ChatParamProvider
import com.ch999.lib.common.extension.StringExtensions
import com.ch999.lib.statistics.StatisticsManager
import kotlinx.coroutines.launch

class IMChatReportHelper(paramProvider: ChatParamProvider) : IMChatBaseHelper(paramProvider) {


    /**
     * A null product does nothing. The launched request is cancelled if the activity's lifecycle
     * is destroyed before it completes.
     */
    fun reportProduct(product: ProductReportInfo?) {
        product?.let {
            IMLogger.log(
                "上报咨询商品 fromType="
                        + it.fromType
                        + ", fromId="
                        + it.fromId
            )
            lifecycleScope.launch {
                getRepository().reportProduct(it.fromType, it.fromId)
            }
        }
    }


    fun reportChatEntrance(data: ChatEntranceData) {
        // Fall back to "default" when no entrance type is given
        val type = if (data.type.isNullOrEmpty()) {
            "default"
        } else {
            data.type
        }
        // Both a null and an empty type are sent as "default". The id is passed through
        // toSafeString before it goes into the params map.
        StatisticsManager.onEvent("chatEntrance", "", "进入在线客服", params = mapOf(
            "type" to type,
            "id" to StringExtensions.toSafeString(data.id)
        ))
    }

}
