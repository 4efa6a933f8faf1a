/*
 * Helpers that drive Robolectric's paused main looper from the test thread. settle polls a
 * condition, idling the looper and drawing a frame between checks. await builds on settle to wait
 * for a Deferred, and tap finds a text node in the activity's semantics tree and clicks its
 * centre.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.Deferred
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
        // idle runs every task queued on the looper so far; the 10 ms sleep after it gives
        // background threads time to post more.
        shadowOf(Looper.getMainLooper()).idle()
        frame()
        Thread.sleep(10)
    }
}

/** Runs the main looper until [deferred] completes; its value. */
fun <T> await(deferred: Deferred<T>): T {
    settle { deferred.isCompleted }
    return deferred.getCompleted()
}

/** Taps the middle of the last node that shows [text] on the activity's screen, as a finger would. */
fun tap(activity: Activity, text: String) {
    val node = ContentHost.nodes(activity).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    val centre = node.boundsInRoot.center
    ContentHost.click(activity, centre.x, centre.y)
}
