package unnamed

/** One log line on its way to the log file. */
class LogRecord(
    @JvmField val timestamp: Long,
    @JvmField val level: LogLevel,
    @JvmField val tag: String,
    @JvmField val message: String,
    @JvmField val throwable: Throwable?,
)
