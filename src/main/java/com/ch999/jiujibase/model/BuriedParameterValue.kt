package com.ch999.jiujibase.model

import android.content.Context
import com.ch999.jiujibase.util.RouteUtil

object BuriedParameterValue {
    fun openProductDetail(context: Context, link: String?) = RouteUtil.openLink(context, link)
}
