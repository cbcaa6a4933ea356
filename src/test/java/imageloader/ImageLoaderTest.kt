package imageloader

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.Base64
import android.widget.ImageView
import ch999.app.R
import com.scorpio.mylib.utils.ImageUtils
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    private val context = RuntimeEnvironment.getApplication()
    private val png = context.resources.openRawResource(R.drawable.image_placeholder).use { it.readBytes() }

    @Test
    fun loadResourcePutsTheDrawableInTheView() {
        val view = ImageView(context)
        ImageLoader.loadResource(view, R.drawable.image_placeholder)
        assertEquals(R.drawable.image_placeholder, shadowOf(view.drawable).createdFromResId)
    }

    @Test
    fun loadBase64DecodesTheImage() {
        val view = ImageView(context)
        ImageLoader.loadBase64(view, "data:image/png;base64," + Base64.encodeToString(png, Base64.DEFAULT))
        assertEquals(16, (view.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun loadUrlShowsTheDownloadOrThePlaceholderOnError() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/a.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { out -> out.write(png) } }
            start()
        }
        val base = "http://127.0.0.1:${server.address.port}"
        val found = ImageView(context)
        val missing = ImageView(context)
        var failed = false
        ImageLoader.loadUrl(found, "$base/a.png")
        ImageLoader.loadWithCallback(missing, "$base/b.png", object : ImageUtils.Callback<Drawable> {
            override fun onSuccess(result: Drawable) = Unit
            override fun onFailed() { failed = true }
        })
        var tries = 0
        while (!(found.drawable is BitmapDrawable && failed) && tries++ < 100) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        server.stop(0)
        assertEquals(16, (found.drawable as BitmapDrawable).bitmap.width)
        assertTrue(failed)
        assertEquals(R.drawable.image_placeholder, shadowOf(missing.drawable).createdFromResId)
    }
}
