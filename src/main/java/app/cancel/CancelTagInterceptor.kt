/*
 * Reads a cancel_tag header, cancels the call when TagRegistry does not mark that tag active, then
 * removes the header and attaches the tag via tag() before proceeding.
 */
package app.cancel

import app.net.log.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 用于判断请求tag，如果不活跃就取消请求。
 */
class CancelTagInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val tag = request.header("cancel_tag")
        if (tag.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        // A tag missing from the map counts as inactive, because only an exact true passes.
        val isActive = TagRegistry.tagStates()[tag] == true
        if (!isActive) {
            Logger.v("设置的 tag = $tag 不活跃，取消请求")
            chain.call().cancel()
        } else {
            Logger.v("设置的 tag = $tag 活跃，继续请求")
        }
        val newRequest = request.newBuilder()
            .removeHeader("cancel_tag")
            .tag(tag)
            .build()
        return chain.proceed(newRequest)
    }
}
