/*
 * SocketTask calls serve on its thread and closes the socket once serve returns or throws.
 */
package unnamed

import android.net.LocalSocket

/** Serves the connections made to a local socket, one at a time on a blocking thread. */
fun interface SocketServer {
    fun serve(socket: LocalSocket)
}
