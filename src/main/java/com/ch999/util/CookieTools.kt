package com.ch999.util

import android.content.Context
import android.webkit.CookieManager

object CookieTools {

    /** Writes [cookie] ("name=value") for [domain] into the WebView cookie store. */
    @JvmStatic
    fun setCookie(context: Context, domain: String, cookie: String) {
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setCookie(domain, cookie)
            flush()
        }
    }
}
