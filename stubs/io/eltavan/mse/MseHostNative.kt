// Stand-in for the native media host (libmsehost through JNI), which is not served: it hands out host handles
// and keeps the surface each host is given, so the code around it runs. It decodes nothing: a host reports no
// audio session (0) and no video failure.
package io.eltavan.mse

import android.view.Surface
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object MseHostNative {
    private class Host {
        @Volatile var surface: Surface? = null
    }

    private val hosts = ConcurrentHashMap<Long, Host>()
    private val nextHandle = AtomicLong(1)

    /** The number that stands for the host's function table, which a script context is given with the host. */
    private const val VTABLE = 0x4d5345L

    /** A new host; 0 would mean that none could be made. */
    @JvmStatic
    fun createHost(): Long {
        val handle = nextHandle.getAndIncrement()
        hosts[handle] = Host()
        return handle
    }

    /** Frees a host; its handle means nothing afterwards. */
    @JvmStatic
    fun releaseHost(handle: Long) {
        hosts.remove(handle)
    }

    @JvmStatic
    fun setVideoSurface(handle: Long, surface: Surface?) {
        hosts[handle]?.surface = surface
    }

    @JvmStatic
    fun vtable(): Long = VTABLE

    /** The audio session the host's output plays in; the stand-in plays none. */
    @JvmStatic
    fun audioSessionId(handle: Long): Int = 0

    /** Why the host's video decoder failed, or null while it has not. */
    @JvmStatic
    fun videoFailure(handle: Long): String? = null
}
