package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [done] holds or [timeoutMs] pass, and says whether it holds: the stand-in servers and
 * the loaders answer on their own threads and post back to the main thread.
 */
fun idleUntil(timeoutMs: Long = 5_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        if (System.currentTimeMillis() > deadline) return false
        Thread.sleep(10)
    }
}
