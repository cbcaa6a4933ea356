/*
 * Under Robolectric, Toaster.show passes text to the replaceable Toaster.toaster handler, and the
 * default handler raises an Android toast that ShadowToast reads back. A recording handler takes
 * the text instead, and the finally block puts the default back so later tests get real toasts
 * again.
 */
package library

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import toast.ToastHandler
import toast.Toaster

@RunWith(RobolectricTestRunner::class)
class ToasterTest {
    @Test
    fun showsAnAndroidToastThroughTheCurrentHandler() {
        Toaster.show("saved")
        assertEquals("saved", ShadowToast.getTextOfLatestToast())

        val shown = mutableListOf<CharSequence?>()
        val default = Toaster.toaster
        Toaster.toaster = object : ToastHandler {
            override fun show(text: CharSequence?) {
                shown += text
            }
        }
        try {
            Toaster.show("elsewhere")
        } finally {
            Toaster.toaster = default
        }
        assertEquals(listOf<CharSequence?>("elsewhere"), shown)
        // The diverted call never reached Android, so the latest real toast is still the first
        // one.
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
    }
}
