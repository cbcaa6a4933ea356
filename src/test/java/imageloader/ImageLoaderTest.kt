/*
 * Checks ImageLoader's three sources against an ImageView: a resource, a base64 data URI, and a
 * URL. Test images are PNGs of a chosen side written with ImageIO, so the decoded bitmap width
 * tells which image was shown. The URL test serves files from a JDK HttpServer on a free local
 * port, with one path delayed. It checks the error placeholder and that a reused view keeps only
 * the last requested image.
 */
package imageloader

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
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
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    private val context = RuntimeEnvironment.getApplication()
    /** A 3x3 image, so it cannot be mistaken for the 16x16 placeholder. */
    private val png = image(3)

    /**
     * Encodes a side×side RGB image as PNG bytes.
     */
    private fun image(side: Int) =
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(side, side, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    @Test
    fun loadResourcePutsTheDrawableInTheView() {
        val view = ImageView(context)
        ImageLoader.loadResource(view, R.drawable.image_placeholder)
        // The shadow drawable records the resource id it was created from.
        assertEquals(R.drawable.image_placeholder, shadowOf(view.drawable).createdFromResId)
    }

    @Test
    fun loadBase64DecodesTheImage() {
        val view = ImageView(context)
        // The data-URI prefix is accepted and the 3-pixel PNG decodes.
        ImageLoader.loadBase64(view, "data:image/png;base64," + Base64.encodeToString(png, Base64.DEFAULT))
        assertEquals(3, (view.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun loadUrlShowsTheDownloadOrThePlaceholderOnErrorAndOnlyTheLastAskedForInAReusedView() {
        val slow = image(5)
        // Port 0 takes any free port. The cached pool lets the slow handler run without blocking
        // the others.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/a.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { out -> out.write(png) } }
            createContext("/slow.png") {
                // The 300 ms delay makes slow.png arrive after a.png, so the reused view receives
                // the stale response last.
                Thread.sleep(300)
                it.sendResponseHeaders(200, slow.size.toLong()); it.responseBody.use { out -> out.write(slow) }
            }
            executor = Executors.newCachedThreadPool()
            start()
        }
        val base = "http://127.0.0.1:${server.address.port}"
        val found = ImageView(context)
        val missing = ImageView(context)
        var failed = false
        ImageLoader.loadUrl(found, "$base/a.png")
        // No context serves /b.png, so the server answers 404 and onFailed runs.
        ImageLoader.loadWithCallback(missing, "$base/b.png", object : ImageUtils.Callback<Drawable> {
            override fun onSuccess(result: Drawable) = Unit
            override fun onFailed() { failed = true }
        })
        val reused = ImageView(context)
        ImageLoader.loadUrl(reused, "$base/slow.png")
        ImageLoader.loadUrl(reused, "$base/a.png")
        idleUntil(3_000) { (found.drawable as? BitmapDrawable)?.bitmap?.width == 3 && failed }
        // Gives the late 5-pixel image 1.5 s to land in the reused view. It must not, so this wait
        // runs out and the view still shows a.png.
        idleUntil(1_500) { (reused.drawable as? BitmapDrawable)?.bitmap?.width == 5 }
        server.stop(0)
        assertEquals(3, (reused.drawable as BitmapDrawable).bitmap.width)
        assertEquals(3, (found.drawable as BitmapDrawable).bitmap.width)
        assertTrue(failed)
        // A failed load leaves the placeholder resource in the view.
        assertEquals(R.drawable.image_placeholder, shadowOf(missing.drawable).createdFromResId)
    }
}
