package executor

import app.cancel.CancelTagInterceptor
import com.ch999.lib.jiujihttp.request.RequestSpec
import host.HostConfig
import okhttp3.Cache
import okhttp3.Call
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Runs a request on [client]; the default one uses the shared client.
 */
open class RequestExecutor(private val client: OkHttpClient = sharedClient) {

    open fun newCall(spec: RequestSpec): Call {
        val custom = listOf(spec.connectTimeoutMillis, spec.readTimeoutMillis, spec.writeTimeoutMillis, spec.timeoutMillis).any { it > 0 }
        val runOn = if (!custom) client else client.newBuilder().apply {
            if (spec.connectTimeoutMillis > 0) connectTimeout(spec.connectTimeoutMillis, TimeUnit.MILLISECONDS)
            if (spec.readTimeoutMillis > 0) readTimeout(spec.readTimeoutMillis, TimeUnit.MILLISECONDS)
            if (spec.writeTimeoutMillis > 0) writeTimeout(spec.writeTimeoutMillis, TimeUnit.MILLISECONDS)
            if (spec.timeoutMillis > 0) callTimeout(spec.timeoutMillis, TimeUnit.MILLISECONDS)
        }.build()
        return runOn.newCall(spec.toRequest())
    }

    companion object {
        /**
         * Named outside hosts go to the hosts their settings name; cancel_tag is checked; a request
         * that asks for max-age N gets its answer stored for N seconds in the cache (java.io.tmpdir,
         * the app's cache folder on Android).
         */
        val sharedClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().url(HostConfig.redirect(it.request().url)).build()) }
                .addInterceptor(CancelTagInterceptor())
                .addNetworkInterceptor {
                    val maxAge = it.request().cacheControl.maxAgeSeconds
                    val response = it.proceed(it.request())
                    if (maxAge <= 0 || !response.isSuccessful) response
                    else response.newBuilder().removeHeader("Pragma").header("Cache-Control", "max-age=$maxAge").build()
                }
                .cache(Cache(File(System.getProperty("java.io.tmpdir"), "http-cache"), 10L shl 20))
                .build()
        }
    }
}
