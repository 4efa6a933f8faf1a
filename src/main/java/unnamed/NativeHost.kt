/*
 * Owns one native media host handle and releases it at most once through close.
 */
package unnamed

import io.eltavan.mse.MseHostNative

/** A native media host (io.eltavan.mse.MseHostNative) that a player script drives; [handle] is 0 once it is released. */
class NativeHost(handle: Long) : NativeHandle {
    @Volatile @JvmField var handle: Long = handle

    /** Releases the host; releasing it again does nothing. */
    @Synchronized
    override fun close() {
        val released = handle
        if (released != 0L) {
            // The handle is zeroed under the lock before the native call, so a second or
            // concurrent close sees 0 and returns. releaseHost is never handed the same handle
            // twice from here, and @Volatile lets other threads see the 0.
            handle = 0L
            MseHostNative.releaseHost(released)
        }
    }
}
