package host

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Where the app's server lives: the setting (system property) "app.host", by default this machine.
 * Outside hosts that the code names are sent to this machine too: "speedtest.host" for the
 * speed-test node list, by default the app host.
 */
object HostConfig {
    private val redirects = mapOf("nodes.speedtest.cn" to "speedtest.host")

    /** Always ends with '/', so callers append paths. */
    @JvmStatic
    fun getBaseUrl(): String = System.getProperty("app.host", "http://127.0.0.1:8080").trimEnd('/') + "/"

    /** [url] on the host its setting names, path and query kept; a host without a setting is left as is. */
    fun redirect(url: HttpUrl): HttpUrl {
        val key = redirects[url.host] ?: return url
        val target = (System.getProperty(key) ?: getBaseUrl()).toHttpUrl()
        return url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
    }
}
