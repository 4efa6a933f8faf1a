/*
 * Runs as a Runnable on a blocking thread. For kind 0, use closes the socket even when serve
 * throws, and the exception still propagates. Any other kind throws IllegalStateException.
 */
package unnamed

import android.net.LocalSocket

/** A blocking step of a local socket, by kind: 0 has [server] serve [socket], then closes it. */
class SocketTask(@JvmField val socket: LocalSocket, @JvmField val kind: Int, @JvmField val server: SocketServer) : Runnable {
    override fun run() {
        when (kind) {
            0 -> socket.use { server.serve(it) }
            else -> throw IllegalStateException("SocketTask has no case $kind")
        }
    }
}
