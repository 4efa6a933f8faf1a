/*
 * Groups what one download run uses and adds helpers the runs share. failureOf turns a Throwable
 * into the error a row stores, CompletionContext keeps a run's last steps from being cancelled,
 * and the two Logger.error forms forward to capture with a null last argument.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.NonCancellable

/**
 * What one download run needs: the [engine] that fetches and converts, the work dir as the source of the
 * base path and the resolver of a download's relative folder, and the log. Events of the run reach
 * [manager] in order through the run's channel.
 */
class Downloader(
    @JvmField val manager: DownloadManager,
    @JvmField val engine: DownloadEngine,
    @JvmField val basePathSource: DownloadWorkDir,
    @JvmField val pathResolver: DownloadWorkDir,
    @JvmField val logger: Logger?,
) {
    /**
     * failureOf classifies t with ErrorCodes.of and takes its message as the text, or t.toString()
     * when the message is null; t itself is kept as the cause.
     */
    companion object {
        /** The result of a run that failed with [t]: its code and text, as the row stores them. */
        @JvmStatic
        fun failureOf(t: Throwable): DownloadFailure = DownloadFailure(ErrorHandler(ErrorCodes.of(t), t.message ?: t.toString()), t)
    }
}

/** A download run that ended with [cause]; [error] is what the row keeps of it. */
class DownloadFailure(@JvmField val error: ErrorHandler, @JvmField val cause: Throwable)

/**
 * Where a run's last steps go once its bytes are all there (draining its events, importing the file):
 * they are not cancelled halfway, so a pause that comes late cannot leave a file half imported.
 */
val CompletionContext: CoroutineContext = NonCancellable

/** Logs [throwable] as an error with [message]. */
fun Logger.error(throwable: Throwable, message: String) = capture(throwable, message, null)

/** Logs [throwable] as an error, with no message of its own. */
fun Logger.error(throwable: Throwable) = capture(throwable, null, null)
