package unnamed

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Runs Robolectric's paused main looper until [done] holds, as Android would while background work posts
 * back, calling [frame] each turn (where a test draws frames as Android's frame clock would); fails after 30 s.
 */
fun settle(frame: () -> Unit = {}, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
        frame()
        Thread.sleep(10)
    }
}
