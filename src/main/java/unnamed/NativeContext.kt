/*
 * Keeps one native JS context number under two field names, pointer and handle, which always hold
 * the same value.
 */
package unnamed

/** The number of a native JS context. The runtime's callers read it as [pointer]; see [JsContext]. */
open class NativeContext(@JvmField val pointer: Long)

/** The same context number, read as [handle] by the engine side. */
class JsContext(pointer: Long) : NativeContext(pointer) {
    @JvmField val handle: Long = pointer
}
