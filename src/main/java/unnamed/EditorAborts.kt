/*
 * abort keeps cause as the failure to report: an error from editor.abort is attached to it as
 * suppressed instead of replacing it.
 */
package unnamed

/** Ends a failed cache edit. */
object EditorAborts {
    /** Aborts [editor]; a failure of the abort itself rides along on [cause] as suppressed. */
    @JvmStatic
    fun abort(editor: DiskLruCache.Editor, cause: Throwable) {
        try {
            editor.abort()
        } catch (error: Throwable) {
            cause.addSuppressed(error)
        }
    }
}
