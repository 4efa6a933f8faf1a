/*
 * Logs each line twice: as a LogRecord queued to the rotating writer's pending entries, and as a
 * logcat line whose priority follows the level. capture logs the error and then forwards it to
 * Sentry. child and withTag build a new logger on the longer tag trail through createWith, keeping
 * the same writer, so all loggers feed one set of files.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import okio.Path.Companion.toOkioPath

/**
 * The app's logger: each line goes to logcat and, through the rotating writer, to the log files in
 * files/logs; a captured error is also reported to Sentry. Child loggers share the writer and add their tag to the trail.
 */
class AppLogger private constructor(trail: List<String>, @JvmField val writer: RotatingLogWriter) :
    Logger(trail), ErrorReporter {

    constructor(context: Context) : this(emptyList(), RotatingLogWriter(File(context.filesDir, "logs").toOkioPath()))

    private val tag: String get() = segmentPath.value as String

    /** Captured errors also go to Sentry under this trail; Sentry drops them while it is not started. */
    private val sentry = SentryLogger(trail)

    override fun log(level: LogLevel, message: String, throwable: Throwable?) {
        writer.pendingEntries.consume(LogRecord(System.currentTimeMillis(), level, tag, message, throwable))
        val priority = when (level) {
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            LogLevel.WARN -> Log.WARN
            LogLevel.ERROR -> Log.ERROR
        }
        // An empty tag is logged under "app". The stack trace is appended after a newline so
        // logcat keeps it with the message.
        Log.println(priority, tag.ifEmpty { "app" }, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }

    /** An error is logged with its stack trace; the message falls back to the error's own text. */
    override fun capture(throwable: Throwable, message: String?, extras: Map<*, *>?) {
        // The message falls back in order: the given message, then the throwable's message, then
        // its toString. For example, an IOException with no message logs "java.io.IOException".
        log(LogLevel.ERROR, message ?: throwable.message ?: throwable.toString(), throwable)
        sentry.capture(throwable, message, extras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createWith(segments: ArrayList<*>): AppLogger = AppLogger(segments as List<String>, writer)

    override fun child(tag: String, extras: Map<*, *>?): AppLogger = super.child(tag, extras) as AppLogger

    override fun withTag(tag: String, extras: Map<*, *>?): AppLogger = child(tag, extras)

    override fun report(error: Throwable, message: String) = capture(error, message, null)

}
