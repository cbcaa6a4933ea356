package com.ch999.lib.jiujihttp.request

import android.app.Dialog
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.cancel.TagRegistry
import app.net.log.Logger
import app.net.typeresolve.ParamTypeResolver
import app.net.typeresolve.ParameterizedTypeImpl
import app.net.typeresolve.TypeResolver
import com.ch999.lib.jiujihttp.callback.CancelCallback
import com.ch999.lib.jiujihttp.callback.ErrorCallback
import com.ch999.lib.jiujihttp.callback.ResultCallback
import com.ch999.lib.jiujihttp.callback.SuccessCallback
import com.ch999.lib.jiujihttp.method.HttpMethod
import com.ch999.lib.jiujihttp.response.GenericResponse
import com.ch999.lib.jiujihttp.response.ResponseValidator
import com.google.gson.Gson
import executor.RequestExecutor
import host.HostConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.source
import response.convert.DefaultResponseConverter
import response.convert.ResponseConverter
import response.convert.ValidatingResponseConverter
import response.exception.ResponseException
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resumeWithException

/**
 * HttpRequest over OkHttp. The callback forms run on the main thread; the await forms in the caller's
 * coroutine. The app's server answers in the GenericResponse envelope, whose data is returned; any
 * other host's body is parsed as [type] itself.
 */
class HttpRequestImpl<T>(private val type: Type, private var url: String) : HttpRequest<T> {
    override var connectTimeoutMillis = 0L; private set
    override var readTimeoutMillis = 0L; private set
    override var writeTimeoutMillis = 0L; private set
    override var timeoutMillis = 0L; private set
    private var tag: String? = null
    private var loadingDialog: Dialog? = null
    private var loadingLiveData: MutableLiveData<Boolean>? = null
    private var writeCache = true
    private var maxCacheTimeSeconds = 0L
    private var noCache = false
    private var method: String? = null
    private var executor = RequestExecutor()
    private var converter: ResponseConverter? = null
    private var typeProvider: TypeResolver = ParamTypeResolver()
    private var successCallback: SuccessCallback<T>? = null
    private var errorCallback: ErrorCallback? = null
    private var cancelCallback: CancelCallback? = null
    private val headers = LinkedHashMap<String, String>()
    private val params = LinkedHashMap<String, String>()
    private val fields = LinkedHashMap<String, String>()
    private val parts = ArrayList<MultipartBody.Part>()
    private var body: Any? = null

    override fun setTag(tag: String) = apply { this.tag = tag }
    override fun setLoadingDialog(loadingDialog: Dialog?) = apply { this.loadingDialog = loadingDialog }
    override fun setLoadingLiveData(loadingLiveData: MutableLiveData<Boolean>?) = apply { this.loadingLiveData = loadingLiveData }
    override fun setConnectTimeoutMillis(connectTimeoutMillis: Long) = apply { this.connectTimeoutMillis = connectTimeoutMillis }
    override fun setReadTimeoutMillis(readTimeoutMillis: Long) = apply { this.readTimeoutMillis = readTimeoutMillis }
    override fun setWriteTimeoutMillis(writeTimeoutMillis: Long) = apply { this.writeTimeoutMillis = writeTimeoutMillis }
    override fun setTimeoutMillis(timeoutMillis: Long) = apply { this.timeoutMillis = timeoutMillis }
    override fun setWriteCache(writeCache: Boolean) = apply { this.writeCache = writeCache }
    override fun setMaxCacheTimeSeconds(maxCacheTimeSeconds: Long) = apply { this.maxCacheTimeSeconds = maxCacheTimeSeconds }
    override fun disableWriteCache() = setWriteCache(false)
    override fun noCache() = apply { noCache = true }
    override fun setMethod(method: String) = apply { this.method = method.uppercase() }
    override fun setRequestExecutor(requestExecutor: RequestExecutor) = apply { executor = requestExecutor }
    override fun setResponseBodyConverter(responseBodyConverter: ResponseConverter) = apply { converter = responseBodyConverter }
    override fun setTypeProvider(typeProvider: TypeResolver) = apply { this.typeProvider = typeProvider }
    override fun onSuccess(successCallback: SuccessCallback<T>) = apply { this.successCallback = successCallback }
    override fun onError(errorCallback: ErrorCallback) = apply { this.errorCallback = errorCallback }
    override fun setCancelListener(callback: CancelCallback) { cancelCallback = callback }
    override fun setUrl(url: String) = apply { this.url = url }
    override fun addHeader(key: String, value: Any) = apply { headers[key] = value.toString() }
    override fun setHeaders(headers: Map<String, Any?>?) = apply {
        this.headers.clear()
        headers?.forEach { (k, v) -> if (v != null) addHeader(k, v) }
    }
    override fun addParam(key: String, value: Any?) = apply { if (value != null) params[key] = value.toString() }
    override fun addParams(vararg params: Pair<String?, Any?>) = apply { params.forEach { (k, v) -> if (k != null) addParam(k, v) } }
    override fun setParams(params: Map<String, Any?>?) = apply {
        this.params.clear()
        params?.forEach { (k, v) -> addParam(k, v) }
    }
    override fun addField(key: String, value: Any?) = apply { if (value != null) fields[key] = value.toString() }
    override fun addPart(key: String?, value: Any?) = apply {
        if (key == null || value == null) return@apply
        parts += if (value is File) MultipartBody.Part.createFormData(key, value.name, value.asRequestBody(null))
        else MultipartBody.Part.createFormData(key, value.toString())
    }
    override fun setFile(file: File) = addPart("file", file)
    override fun setBody(body: Any?) = apply { this.body = body }

    /** The content behind [uri] is sent as the file, read when the request is written. */
    override fun attachUri(context: Context, uri: Uri) = apply {
        val resolver = context.contentResolver
        val content = object : RequestBody() {
            override fun contentType() = resolver.getType(uri)?.toMediaTypeOrNull()
            override fun writeTo(sink: BufferedSink) {
                resolver.openInputStream(uri)!!.source().use { sink.writeAll(it) }
            }
        }
        parts += MultipartBody.Part.createFormData("file", uri.lastPathSegment ?: "file", content)
    }
    override fun attachContext(context: Context, uri: Uri) = attachUri(context, uri)

    /** GET unless something is sent in a body; fields of a GET go to the query. */
    override fun toRequest(): Request {
        val verb = method ?: if (fields.isEmpty() && parts.isEmpty() && body == null) HttpMethod.GET else HttpMethod.POST
        val query = url.toHttpUrl().newBuilder()
        params.forEach { (k, v) -> query.addQueryParameter(k, v) }
        val requestBody = when {
            verb == HttpMethod.GET || verb == "HEAD" -> {
                fields.forEach { (k, v) -> query.addQueryParameter(k, v) }
                null
            }
            body != null -> (body as? String ?: gson.toJson(body)).toRequestBody("application/json; charset=utf-8".toMediaType())
            parts.isNotEmpty() -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                fields.forEach { (k, v) -> addFormDataPart(k, v) }
                parts.forEach { addPart(it) }
            }.build()
            else -> FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build()
        }
        val cache = CacheControl.Builder().apply {
            if (noCache) noCache().noStore()
            else {
                if (maxCacheTimeSeconds > 0) maxAge(maxCacheTimeSeconds.toInt(), TimeUnit.SECONDS)
                if (!writeCache) noStore()
            }
        }.build()
        return Request.Builder().url(query.build()).method(verb, requestBody).cacheControl(cache).apply {
            headers.forEach { (k, v) -> header(k, v) }
            tag?.let { header("cancel_tag", it) }
        }.build()
    }

    private fun converter(): ResponseConverter = converter
        ?: if (url.startsWith(HostConfig.getBaseUrl())) ValidatingResponseConverter(GenericResponse::class.java, null, validator)
        else DefaultResponseConverter()

    private fun showLoading(show: Boolean) {
        loadingDialog?.apply { if (show) show() else dismiss() }
        loadingLiveData?.value = show
    }

    private suspend fun <R> execute(type: Type): R {
        val onMain = loadingDialog != null || loadingLiveData != null
        withContext(if (onMain) Dispatchers.Main.immediate else EmptyCoroutineContext) {
            // The tag is active while the activity that owns the loading dialog lives.
            tag?.let { TagRegistry.bind(it, loadingDialog?.ownerActivity as? LifecycleOwner) }
            showLoading(true)
        }
        val call = executor.newCall(this)
        Logger.v("${call.request().method} ${call.request().url}")
        try {
            val converter = converter()
            return suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)

                    override fun onResponse(call: Call, response: Response) = continuation.resumeWith(runCatching {
                        response.use {
                            if (!it.isSuccessful) throw ResponseException("HTTP ${it.code}: ${it.body?.string()}")
                            @Suppress("UNCHECKED_CAST")
                            converter.convert<R>(it.body!!, type) as R
                        }
                    })
                })
            }
        } catch (e: Throwable) {
            if (call.isCanceled() || e is CancellationException) cancelCallback?.onCancel()
            throw e
        } finally {
            withContext(NonCancellable + if (onMain) Dispatchers.Main.immediate else EmptyCoroutineContext) { showLoading(false) }
        }
    }

    /** Failures other than coroutine cancellation come back in the Result; the onError callback hears each. */
    private suspend fun <R> run(type: Type, success: SuccessCallback<R>?, error: ErrorCallback?): Result<R> {
        val result = try {
            Result.success(execute<R>(type))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { success?.onSuccess(it) }.onFailure {
            errorCallback?.onError(it)
            error?.onError(it)
        }
        return result
    }

    private suspend fun result(success: SuccessCallback<T>?, error: ErrorCallback?): Result<T> =
        run(type, success, error).onSuccess { successCallback?.onSuccess(it) }

    private fun launch(block: suspend () -> Unit) {
        scope.launch { block() }
    }

    override suspend fun await(successCallback: SuccessCallback<T>?): T = result(successCallback, null).getOrThrow()
    @Deprecated("use await instead", ReplaceWith("await"))
    override suspend fun waitResponse(successCallback: SuccessCallback<T>?): T = await(successCallback)
    override suspend fun awaitResult(successCallback: SuccessCallback<T>?, errorCallback: ErrorCallback?) = result(successCallback, errorCallback)
    @Deprecated("use awaitResult instead", ReplaceWith("awaitResult"))
    override suspend fun waitResult(successCallback: SuccessCallback<T>?, errorCallback: ErrorCallback?) = awaitResult(successCallback, errorCallback)
    override suspend fun awaitSuccess(successCallback: SuccessCallback<T>?) = result(successCallback, null)
    @Deprecated("use awaitSuccess instead", ReplaceWith("awaitSuccess"))
    override suspend fun waitSuccess(successCallback: SuccessCallback<T>?) = awaitSuccess(successCallback)

    override fun bindLiveData(liveData: MutableLiveData<T>) = launch { result(null, null).onSuccess { liveData.value = it } }
    override fun bindResultLiveData(liveData: MutableLiveData<Result<T>>) = launch { liveData.value = result(null, null) }
    override fun onResult(callback: ResultCallback<T>) = launch { result(callback, callback) }
    override fun subscribe(successCallback: SuccessCallback<T>, errorCallback: ErrorCallback) = launch { result(successCallback, errorCallback) }

    /** The data type is the callback's own type argument, found by the type provider. */
    override fun <T> onGenericResult(callback: ResultCallback<T>) = launch {
        run(typeProvider.resolveClassType(callback.javaClass), callback, callback)
    }

    /** The whole envelope over this request's type. */
    override fun <R : GenericResponse<T>> onGenericResponse(callback: ResultCallback<R>) = launch {
        run(ParameterizedTypeImpl(GenericResponse::class.java, type), callback, callback)
    }

    private companion object {
        val gson = Gson()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        /** Code 0 is success; any other code fails with the server's message. */
        val validator = ResponseValidator<GenericResponse<*>> { if (it.code != 0) throw ResponseException(it.msg ?: "code ${it.code}", it) }
    }
}
