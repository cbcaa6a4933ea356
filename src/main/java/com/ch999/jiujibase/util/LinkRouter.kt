package com.ch999.jiujibase.util

import android.content.Context

object LinkRouter {
    fun openLink(context: Context, link: String?) = RouteUtil.openLink(context, link)
}
