/*
 * A reply handler that accepts any JSON element and always yields Unit, for calls where only
 * success matters.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonElement

/**
 * Reads the reply of a call that only has to succeed: the reply's content is not used, and the call
 * gives Unit. [kind] and [flags] only tell the call sites apart.
 */
class DefaultResponseTask(
    @JvmField val kind: Int,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val flags: Int,
) : (JsonElement) -> Any? {
    /**
     * The reply is never read, so a reply of any shape, JSON null included, gives Unit.
     */
    override fun invoke(reply: JsonElement): Any? = Unit
}
