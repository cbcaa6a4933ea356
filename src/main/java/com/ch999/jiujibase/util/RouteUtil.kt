package com.ch999.jiujibase.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.scorpio.mylib.Routers.Router

/** Opens a link: web links in a browser by a view intent, anything else as a route of the app's router. */
object RouteUtil {
    fun openLink(context: Context, link: String?) {
        if (link.isNullOrEmpty()) return
        if (link.startsWith("http://") || link.startsWith("https://")) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } else {
            Router.Builder().url(link).build(context).go()
        }
    }
}
