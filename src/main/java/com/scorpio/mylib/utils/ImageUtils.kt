package com.scorpio.mylib.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import ch999.app.R
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.Executors

/**
 * Image loading by plain Android decoding. Urls (over OkHttp), uris and files are read on a
 * background thread and shown on the main thread; a placeholder of 0 or less shows none, a radius
 * of 0 or less keeps square corners.
 */
open class ImageUtils {

    /** Shown while an image loads and when it cannot be read. */
    open fun defaultPlaceholder(): Int = R.drawable.image_placeholder

    /** Gets the loaded image, or [onFailed] when it cannot be read. */
    interface Callback<T> {
        fun onSuccess(result: T)

        fun onFailed() {}
    }

    companion object {

        @JvmStatic
        val instance = ImageUtils()

        private val client by lazy { OkHttpClient() }
        private val executor = Executors.newCachedThreadPool()

        @JvmStatic
        fun loadResource(resId: Int, view: ImageView?) {
            view?.setTag(R.id.image_source, null)
            view?.setImageResource(resId)
        }

        @JvmStatic
        fun loadUri(uri: Uri?, view: ImageView?) = load(uri?.toString(), view)

        @JvmStatic
        fun loadUrl(url: String?, view: ImageView?, placeHolder: Int) = load(url, view, placeHolder)

        @JvmStatic
        fun loadRounded(url: String?, radius: Int, placeHolder: Int, view: ImageView?) =
            load(url, view, placeHolder, radius)

        @JvmStatic
        fun loadWithTarget(url: String?, view: ImageView?, callback: Callback<Drawable>?) =
            load(url, view, callback = callback)

        @JvmStatic
        fun loadUrlWithHolder(view: ImageView?, url: String, placeHolder: Int, radius: Int) =
            load(url, view, placeHolder, radius)

        /** Loads the file at [path], decoded no smaller than [size] pixels a side where it is larger. */
        @JvmStatic
        fun loadPath(path: String?, radius: Int, size: Int, view: ImageView?) =
            load(path, view, radius = radius, size = size)

        @JvmStatic
        fun displayImage(url: String?, view: ImageView?) = load(url, view)

        /** Loads [url] with no view: the image goes to [callback] only. */
        @JvmStatic
        fun loadImage(url: String?, callback: Callback<Drawable>?) = load(url, null, callback = callback)

        /** Decodes [base64] (a "data:image/...;base64," prefix is allowed) into [view] at once. */
        @JvmStatic
        fun loadBase64(view: ImageView?, base64: String?) {
            val bytes = runCatching {
                Base64.decode(base64.orEmpty().substringAfter("base64,"), Base64.DEFAULT)
            }.getOrNull()
            view?.setTag(R.id.image_source, null)
            show(view, bytes?.let { decode(it, 0) }, instance.defaultPlaceholder(), 0, null)
        }

        private fun load(
            src: String?,
            view: ImageView?,
            placeHolder: Int = instance.defaultPlaceholder(),
            radius: Int = 0,
            size: Int = 0,
            callback: Callback<Drawable>? = null
        ) {
            if (placeHolder > 0) view?.setImageResource(placeHolder)
            // A reused view shows only the source it was last asked for; an older answer is dropped.
            view?.setTag(R.id.image_source, src)
            executor.execute {
                val bitmap = runCatching { decode(open(src.orEmpty(), view).use { it.readBytes() }, size) }.getOrNull()
                Handler(Looper.getMainLooper()).post {
                    if (view == null || view.getTag(R.id.image_source) == src) show(view, bitmap, placeHolder, radius, callback)
                }
            }
        }

        private fun open(src: String, view: ImageView?): InputStream = when {
            src.startsWith("http") -> client.newCall(Request.Builder().url(src).build()).execute().run {
                if (!isSuccessful) {
                    close()
                    error("HTTP $code for $src")
                }
                body!!.byteStream()
            }
            src.contains("://") -> view!!.context.contentResolver.openInputStream(Uri.parse(src))!!
            else -> FileInputStream(src)
        }

        private fun decode(bytes: ByteArray, size: Int): Bitmap? {
            val options = BitmapFactory.Options().apply { inSampleSize = 1 }
            if (size > 0) {
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                options.inJustDecodeBounds = false
                while (minOf(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= size) {
                    options.inSampleSize *= 2
                }
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        }

        private fun show(view: ImageView?, bitmap: Bitmap?, placeHolder: Int, radius: Int, callback: Callback<Drawable>?) {
            if (bitmap == null) {
                if (placeHolder > 0) view?.setImageResource(placeHolder)
                callback?.onFailed()
                return
            }
            val res = view?.resources ?: Resources.getSystem()
            val drawable = if (radius > 0) {
                RoundedBitmapDrawableFactory.create(res, bitmap).apply { cornerRadius = radius.toFloat() }
            } else {
                BitmapDrawable(res, bitmap)
            }
            view?.setImageDrawable(drawable)
            callback?.onSuccess(drawable)
        }
    }
}
