/*
 * Turns a rejected InitResult into an error report. Code and message get defaults, and when scope
 * and key are both present the cached session is loaded on the IO dispatcher and attached as an
 * artifact.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import projectcommon.error.TechnicalException

class CacheErrorReporter(
    private val cache: CacheHost?,
    private val reporter: ReporterHolder,
) {
    suspend fun report(po: InitResult) {
        // A missing or empty code falls back to the fixed default; a message is only replaced when
        // missing, so an empty message stays empty.
        val code = po.stringOrNull("code")?.takeIf { it.isNotEmpty() } ?: "E20088"
        val message = po.stringOrNull("message") ?: "PO rejected"
        val scope = po.stringOrNull("scope")
        val key = po.stringOrNull("key")
        // The cached session is only attached when both scope and key are known.
        val cached = if (cache == null || scope.isNullOrEmpty() || key.isNullOrEmpty()) {
            null
        } else {
            withContext(Dispatchers.IO) { cache.load(scope, key) }
        }
        // A linked map keeps the scope and key entries first, written as empty strings when
        // absent.
        val artifacts = linkedMapOf<String, Any>(
            "cache.scope" to (scope ?: ""),
            "cache.key" to (key ?: ""),
        )
        if (cached != null) {
            artifacts["bg-session.json"] = cached
        }
        // With no logger, nothing is reported, although the cache load has already run.
        reporter.logger?.reportError(TechnicalException(12, code, message, null), message, artifacts)
    }
}
