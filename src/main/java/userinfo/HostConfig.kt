package userinfo

/**
 * The app host under the name the start code reads; the setting lives in host.HostConfig.
 */
object HostConfig {
    @JvmStatic
    fun getHostUrl(): String = host.HostConfig.getBaseUrl()
}
