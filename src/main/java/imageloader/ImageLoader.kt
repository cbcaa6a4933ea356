package imageloader

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.scorpio.mylib.utils.ImageUtils

/**
 * Image loading helpers that delegate to [ImageUtils].
 */
object ImageLoader {

    /** Load a drawable resource into [view]. */
    fun loadResource(view: ImageView?, resId: Int) {
        ImageUtils.loadResource(resId, view)
    }

    /** Load an [Uri] into [view]. */
    fun loadUri(view: ImageView?, uri: Uri?) {
        ImageUtils.loadUri(uri, view)
    }

    /**
     * Load an image by [url].
     * @param placeHolder  Placeholder resource; defaults to the one supplied by [ImageUtils].
     */
    fun loadUrl(view: ImageView?, url: String?, placeHolder: Int = ImageUtils.instance.defaultPlaceholder()) {
        // The default is read from ImageUtils.instance on every call that leaves placeHolder out,
        // not once.
        ImageUtils.loadUrl(url, view, placeHolder)
    }

    /** Load an image by [url] with a placeholder and a radius. */
    fun loadSized(view: ImageView?, url: String?, placeHolder: Int = -1, radius: Int = 0) {
        // ImageUtils takes radius before placeHolder, so keep this argument order when editing.
        ImageUtils.loadRounded(url, radius, placeHolder, view)
    }

    /** Load an image and hand the [Drawable] result to [callback]. */
    fun loadWithCallback(view: ImageView?, url: String?, callback: ImageUtils.Callback<Drawable>?) {
        ImageUtils.loadWithTarget(url, view, callback)
    }

    /** Decode a Base64-encoded string into [view]. */
    fun loadBase64(view: ImageView?, base64: String?) {
        ImageUtils.loadBase64(view, base64)
    }

    /** Load an image by [url] with two optional resource/size settings. */
    fun loadUrlWithHolder(view: ImageView?, url: String, placeHolder: Int = 0, radius: Int = -1) {
        // These defaults are the reverse of loadSized's (placeHolder 0, radius -1), so the two are
        // not interchangeable.
        ImageUtils.loadUrlWithHolder(view, url, placeHolder, radius)
    }

    /** Load an image by [path] at the given [size]. */
    fun loadPath(view: ImageView?, path: String?, size: Int, radius: Int) {
        // Radius is passed before size here.
        ImageUtils.loadPath(path, radius, size, view)
    }
}
