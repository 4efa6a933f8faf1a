/*
 * Checks that the feedback task attaches the log files in the app's logs directory newest first.
 * The test writes two log files, runs the task on the application, and compares the attachments'
 * names, contents and content type.
 */
package unnamed

import io.eltavan.android.EltaVanApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The feedback task of the application, over the log files its logger writes. */
@RunWith(RobolectricTestRunner::class)
class FeedbackLogsTest {
    @Test
    fun theLogFilesThatExistAreAttachedNewestFirst() {
        val app = RuntimeEnvironment.getApplication() as EltaVanApplication
        val logs = File(app.filesDir, "logs").apply { mkdirs() }
        File(logs, "eltavan.log.2").writeText("oldest")
        File(logs, "eltavan.log").writeText("newest")

        // The task is invoked directly with a null argument, blocking until it returns its list of
        // attachments.
        val attachments = runBlocking { ApplicationTaskCoroutine(app, 3).invoke(null) } as List<*>

        val files = attachments.map { (it as io.sentry.kotlin.multiplatform.Attachment).jvmAttachment!! }
        assertEquals(listOf("eltavan.log", "eltavan.log.2"), files.map { it.filename })
        assertEquals(listOf("newest", "oldest"), files.map { File(it.pathname!!).readText() })
        assertEquals("text/plain", files[0].contentType)
    }
}
