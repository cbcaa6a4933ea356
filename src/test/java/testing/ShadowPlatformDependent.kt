package testing

import android.os.Build
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's answer to RxJava 1's Android-level probe, named for every run in robolectric.properties: RxJava asks the
 * system class loader, where android-all's Build cannot start, so the sandbox answers (RemarkDialog's debounce needs it).
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
class ShadowPlatformDependent {
    companion object {
        @JvmStatic
        @Implementation
        fun resolveAndroidApiVersion() = Build.VERSION.SDK_INT
    }
}
