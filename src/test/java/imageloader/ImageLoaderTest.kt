package imageloader

import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.widget.ImageView
import ch999.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loadResourcePutsTheDrawableInTheView() {
        val view = ImageView(context)
        ImageLoader.loadResource(view, R.drawable.image_placeholder)
        assertEquals(R.drawable.image_placeholder, shadowOf(view.drawable).createdFromResId)
    }

    @Test
    fun loadBase64DecodesTheImage() {
        val png = context.resources.openRawResource(R.drawable.image_placeholder).use { it.readBytes() }
        val view = ImageView(context)
        ImageLoader.loadBase64(view, "data:image/png;base64," + Base64.encodeToString(png, Base64.DEFAULT))
        assertEquals(16, (view.drawable as BitmapDrawable).bitmap.width)
    }
}
