/*
 * Runs one of several application-level coroutine bodies chosen by kind, and each kind reads its
 * receiver as a different type. Kind 0 hands an event to a task on IoDispatcher, and kind 1 turns
 * a list into a URI and hands that to a task on IoDispatcher. Kind 2 asks the application's string
 * handler for a Boolean. Kind 3 flushes the log store and turns its files into Sentry attachments.
 * Any other kind takes a FeedbackRequest and reruns the kind 3 body on IoDispatcher through the
 * secondary constructor.
 */
package unnamed

import android.net.Uri

import io.eltavan.android.EltaVanApplication

class ApplicationTaskCoroutine(
    val application: EltaVanApplication,
    val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Always yields kind 3, the log-attachment body.
     */
    constructor(application: EltaVanApplication, feedbackRequest: FeedbackRequest?) : this(application, 3)

    override suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val event = receiver as ApplicationEvent
                ContextSwitch.runIn(IoDispatcher, ApplicationEventTask(event, application, null, 28))
                Unit
            }

            1 -> {
                val items = receiver as List<*>
                // A missing list handler or a null URI returns null without starting the task.
                val listHandler = application.listHandler ?: return null
                val uri = listHandler.invoke(items) as Uri? ?: return null
                ContextSwitch.runIn(IoDispatcher, UriTask(application, uri, null, 1))
            }

            2 -> {
                val text = receiver as String
                // Without a string handler the text counts as not handled and false is returned.
                val stringHandler = application.stringHandler ?: return false
                stringHandler.invoke(text) as Boolean
            }

            3 -> {
                val logStoreLazy = application.logStoreLazy
                // A failed flush is only logged as a warning; files already on disk are still
                // collected.
                val flushFailure = runCatching { (logStoreLazy.value as LogStore).flush() }.exceptionOrNull()
                if (flushFailure != null) {
                    application.logger().withTag("feedback", null)
                        .log(LogLevel.WARN, "log flush before feedback failed", flushFailure)
                }
                val logStore = logStoreLazy.value as LogStore
                val fileCount = logStore.fileCount
                val paths = ArrayList<String>(fileCount)
                // Newest files first; only those that still exist.
                for (index in fileCount - 1 downTo 0) {
                    val file = logStore.fileAt(index)
                    if (logStore.fileSystem.exists(file)) {
                        // With fileCount 3, indices 2, 1 and 0 are checked in that order, so the
                        // highest index comes first; missing files are skipped, so the list can be
                        // shorter than fileCount.
                        paths.add(file.encoded.asText())
                    }
                }
                val attachments = paths.map { path ->
                    val fileName = path.substringAfterLast('/').substringAfterLast('\\')
                    val attachment = io.sentry.kotlin.multiplatform.Attachment()
                    attachment.jvmAttachment = io.sentry.Attachment(path, fileName, "text/plain")
                    attachment
                }
                // The feedback handler sends these with its report.
                attachments
            }

            else -> {
                val request = receiver as FeedbackRequest
                ContextSwitch.runIn(IoDispatcher, ApplicationTaskCoroutine(application, request))
                Unit
            }
        }
    }
}
