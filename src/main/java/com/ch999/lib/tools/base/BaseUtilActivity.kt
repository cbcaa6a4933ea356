/*
 * Runs coroutine work under a loading dialog and turns errors and messages into toasts.
 * loadWithLoading launches in lifecycleScope, which is cancelled when the activity is destroyed.
 * It shows the dialog, runs the block, then hides the dialog unless asked to keep it. A failed
 * Result goes through handleError, showError and showMessage down to showToast.
 */
package com.ch999.lib.tools.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ch999.lib.view.dialog.loading.LoadingDialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 * 实用主义的 Activity
 */
abstract class BaseUtilActivity : AppCompatActivity() {
    /**
     * The helper is built on the first call to showLoading or hideLoading.
     */
    private val loadingDialogHelper by lazy { LoadingDialogHelper(this) }
    protected val activity: BaseUtilActivity
        get() = this
    protected val context: Context
        get() = this

    fun hideLoading() {
        loadingDialogHelper.hide()
    }

    /**
     * 带有 Loading的协程
     * @param keepLoading 是否保持 Loading
     */
    fun loadWithLoading(keepLoading: Boolean = false, load: suspend CoroutineScope.() -> Unit) =
        lifecycleScope.launch {
            showLoading()
            load()
            // With keepLoading true the dialog stays up after the block returns, so the caller
            // must end it with hideLoading.
            if (!keepLoading) {
                hideLoading()
            }
        }

    /**
     * Returns the same Result for chaining, and acts only on a failure.
     */
    fun <T> Result<T>.handleResult() = apply {
        exceptionOrNull()?.let {
            handleError(it)
        }
    }

    fun displayToast(msg: String?) {
        showToast(msg)
    }

    fun showMessage(msg: String?) {
        showToast(msg)
    }

    fun showError(msg: String?) {
        showMessage(msg)
    }

    fun handleError(e: Throwable) {
        showError(e.localizedMessage)
    }

    fun showToast(msg: String?) {
        ToastUtils.show(this, msg)
    }

    fun showLoading() {
        loadingDialogHelper.show()
    }
}
