/*
 * Checks the app's file logger end to end. A line written through a logger with a two-level child
 * trail must end up in the log file with its timestamp, level, trail and exception. A writer
 * facing a file already at the size limit must shift the older files up before it appends. The
 * first test polls because the line reaches the file later, while the second calls the writer
 * directly, so its effects are there at once.
 */
package unnamed

import android.app.Application
import android.content.Context
import java.io.File
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLoggerTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Polls every 20 ms for up to ten seconds and returns the whole file text once it contains
     * text; otherwise it fails, naming the file.
     */
    private fun waitFor(file: File, text: String): String {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            if (file.exists() && file.readText().contains(text)) return file.readText()
            Thread.sleep(20)
        }
        throw AssertionError("$file never got \"$text\"")
    }

    @Test
    fun aLogLineReachesTheLogFileWithItsTrail() {
        val logger = AppLogger(app)
        logger.child("stats", null).child("queue", null).log(LogLevel.WARN, "queue full", IllegalStateException("boom"))
        val text = waitFor(File(app.filesDir, "logs/eltavan.log"), "queue full")
        assertTrue(text, Regex("""\d{4}-\d\d-\d\d \d\d:\d\d:\d\d\.\d{3} WARN stats/queue: queue full\n""").containsMatchIn(text))
        assertTrue(text.contains("IllegalStateException: boom"))
    }

    @Test
    fun aFullLogFileIsRotatedBeforeTheNextLine() {
        val dir = File(app.filesDir, "rotating").apply { mkdirs() }
        // Exactly 5 MiB, so the next entry must go to a new file instead of being appended here.
        File(dir, "eltavan.log").writeText("x".repeat(5 * 1024 * 1024))
        File(dir, "eltavan.log.1").writeText("older")
        val writer = RotatingLogWriter(dir.toOkioPath())
        writer.writeEntry(LogRecord(0L, LogLevel.INFO, "", "fresh", null))
        // The old main file became .1 whole, and the old .1 became .2.
        assertEquals(5 * 1024 * 1024L, File(dir, "eltavan.log.1").length())
        assertEquals("older", File(dir, "eltavan.log.2").readText())
        assertTrue(File(dir, "eltavan.log").readText().endsWith(" INFO: fresh\n"))
        assertTrue(FileSystem.SYSTEM.exists(dir.toOkioPath().resolve("eltavan.log")))
    }
}
