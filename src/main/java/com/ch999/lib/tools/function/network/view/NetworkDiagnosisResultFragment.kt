/*
 * Shows the connection type at once, then replaces the second line when a HEAD request to the base
 * URL, run on the IO dispatcher, finishes.
 */
package com.ch999.lib.tools.function.network.view

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import host.HostConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * One line for the device's connection and one for whether the app's host answers.
 */
class NetworkDiagnosisResultFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // Converts 16dp to pixels; at density 2.0 that gives 32px on each side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val textView = view as TextView
        // activeNetworkInfo is deprecated, hence the suppression. It is null when no network is
        // active, which falls into the not-connected branch.
        val info = requireContext().getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo
        val connection = when {
            info?.isConnected != true -> "网络未连接"
            info.type == ConnectivityManager.TYPE_WIFI -> "网络已连接：Wi-Fi"
            info.type == ConnectivityManager.TYPE_MOBILE -> "网络已连接：移动网络"
            else -> "网络已连接：其他网络"
        }
        textView.text = "$connection\n正在检测服务器…"
        // The job is tied to the view's lifecycle, so it is cancelled with the view and never
        // writes to a destroyed TextView.
        viewLifecycleOwner.lifecycleScope.launch {
            val answered = withContext(Dispatchers.IO) { hostAnswers() }
            textView.text = "$connection\n" + if (answered) "服务器可访问" else "服务器无法访问"
        }
    }

    /** Any HTTP answer counts; a failed connection does not. */
    private fun hostAnswers() = runCatching {
        // Each check uses a new client with default timeouts. A malformed base URL or a failed
        // connection throws, which runCatching turns into false. Any status code, even 500, counts
        // as success. close releases the response.
        OkHttpClient().newCall(Request.Builder().url(HostConfig.getBaseUrl()).head().build()).execute().close()
    }.isSuccess
}
