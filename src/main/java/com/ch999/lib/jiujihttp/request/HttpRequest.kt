/*
 * Declares a fluent HTTP request contract typed by its result T. Configuration setters each return
 * HttpRequest<T>, so calls chain until a terminal step. Those steps take three shapes: suspend
 * functions that throw or hand back a Result<T>, callback registration, and binding to a
 * MutableLiveData. The deprecated wait functions each name an await counterpart through
 * ReplaceWith, with matching parameters.
 */
package com.ch999.lib.jiujihttp.request

import android.app.Dialog
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.ch999.lib.jiujihttp.callback.CancelCallback
import com.ch999.lib.jiujihttp.callback.ErrorCallback
import com.ch999.lib.jiujihttp.callback.ResultCallback
import com.ch999.lib.jiujihttp.callback.SuccessCallback
import com.ch999.lib.jiujihttp.response.GenericResponse
import response.convert.ResponseConverter
import executor.RequestExecutor
import app.net.typeresolve.TypeResolver
import java.io.File

/**
 * Extends RequestSpec and fixes T as the type that every await result, success callback and
 * LiveData binding carries.
 */
interface HttpRequest<T> : RequestSpec {

    fun setTag(tag: String): HttpRequest<T>

    fun setLoadingDialog(loadingDialog: Dialog?): HttpRequest<T>

    fun setConnectTimeoutMillis(connectTimeoutMillis: Long): HttpRequest<T>

    fun setReadTimeoutMillis(readTimeoutMillis: Long): HttpRequest<T>

    fun setWriteTimeoutMillis(writeTimeoutMillis: Long): HttpRequest<T>

    /**
     * Takes one timeout value, alongside the separate connect, read and write setters above.
     */
    fun setTimeoutMillis(timeoutMillis: Long): HttpRequest<T>

    fun setWriteCache(writeCache: Boolean): HttpRequest<T>

    fun setMaxCacheTimeSeconds(maxCacheTimeSeconds: Long): HttpRequest<T>

    fun disableWriteCache(): HttpRequest<T>

    fun noCache(): HttpRequest<T>

    fun setMethod(method: String): HttpRequest<T>

    fun setRequestExecutor(requestExecutor: RequestExecutor): HttpRequest<T>

    fun setResponseBodyConverter(responseBodyConverter: ResponseConverter): HttpRequest<T>

    fun setTypeProvider(typeProvider: TypeResolver): HttpRequest<T>

    @Deprecated("use await instead", ReplaceWith("await"))
    @Throws(Throwable::class)
    suspend fun waitResponse(successCallback: SuccessCallback<T>? = null): T

    @Throws(Throwable::class)
    suspend fun await(successCallback: SuccessCallback<T>? = null): T

    fun bindLiveData(liveData: MutableLiveData<T>)

    fun onResult(callback: ResultCallback<T>)

    @Deprecated("use awaitResult instead", ReplaceWith("awaitResult"))
    suspend fun waitResult(successCallback: SuccessCallback<T>? = null, errorCallback: ErrorCallback? = null): Result<T>

    suspend fun awaitResult(successCallback: SuccessCallback<T>? = null, errorCallback: ErrorCallback? = null): Result<T>

    @Deprecated("use awaitSuccess instead", ReplaceWith("awaitSuccess"))
    suspend fun waitSuccess(successCallback: SuccessCallback<T>? = null): Result<T>

    /**
     * Returns Result<T> like awaitResult but takes only a success callback.
     */
    suspend fun awaitSuccess(successCallback: SuccessCallback<T>? = null): Result<T>

    fun bindResultLiveData(liveData: MutableLiveData<Result<T>>)

    fun <T> onGenericResult(callback: ResultCallback<T>)

    /**
     * The bound GenericResponse<T> ties the callback's wrapper type to this request's T.
     */
    fun <R : GenericResponse<T>> onGenericResponse(callback: ResultCallback<R>)

    /**
     * Returns the request so an error handler can be chained, unlike subscribe, which takes both
     * callbacks and returns nothing.
     */
    fun onSuccess(successCallback: SuccessCallback<T>): HttpRequest<T>

    fun subscribe(successCallback: SuccessCallback<T>, errorCallback: ErrorCallback)

    fun onError(errorCallback: ErrorCallback): HttpRequest<T>

    fun setCancelListener(callback: CancelCallback)

    fun setLoadingLiveData(loadingLiveData: MutableLiveData<Boolean>?): HttpRequest<T>

    fun attachUri(context: Context, uri: Uri): HttpRequest<T>

    fun attachContext(context: Context, uri: Uri): HttpRequest<T>

    fun setUrl(url: String): HttpRequest<T>

    fun addHeader(key: String, value: Any): HttpRequest<T>

    fun setHeaders(headers: Map<String, Any?>?): HttpRequest<T>

    fun addParam(key: String, value: Any?): HttpRequest<T>

    /**
     * Pair keys are nullable here, unlike the keys of addParam and setParams.
     */
    fun addParams(vararg params: Pair<String?, Any?>): HttpRequest<T>

    fun setParams(params: Map<String, Any?>?): HttpRequest<T>

    fun addField(key: String, value: Any?): HttpRequest<T>

    fun addPart(key: String?, value: Any?): HttpRequest<T>

    fun setFile(file: File): HttpRequest<T>

    fun setBody(body: Any?): HttpRequest<T>

}
