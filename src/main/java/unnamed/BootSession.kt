/*
 * Holds the state of one engine boot and, once it boots, of the session built on it. The
 * dispatcher owns a single daemon thread, so work on it runs one piece at a time and the thread
 * does not hold up the JVM's exit. The scope uses a SupervisorJob, so one failing job does not
 * cancel the rest, and the volatile fields let the engine thread and the default pool see each
 * other's writes.
 */
package unnamed

import java.util.concurrent.Executors
import kotlin.time.TimeMark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel

/**
 * One attempt to boot an engine bundle for [owner]. The bundle's runtime lives on [dispatcher], its own
 * thread: a booted engine keeps it, a failed boot closes it.
 *
 * A player's session (MsePlayer) also holds its booted [host] while it runs, the jobs that live as long as the
 * session ([scope]), and the [commands] queued for the host, which the session runs in order once it booted.
 */
class BootSession(@JvmField val owner: Any) {
    @JvmField val dispatcher: ExecutorCoroutineDispatcher =
        Executors.newSingleThreadExecutor { Thread(it, "engine-js").apply { isDaemon = true } }.asCoroutineDispatcher()

    /** True until the boot ended, whether it succeeded or not. */
    @Volatile @JvmField var booting: Boolean = true

    /**
     * Null until a session sets it.
     */
    @Volatile @JvmField var host: MseHost? = null

    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The channel is unlimited, so queuing a command never suspends the sender.
     */
    @JvmField val commands = Channel<suspend (MseHost) -> Unit>(Channel.UNLIMITED)

    /** How many commands wait in [commands]. */
    @Volatile @JvmField var queuedCommands: Int = 0

    /** When the command that runs now started; null between commands. */
    @Volatile @JvmField var commandStartedAt: TimeMark? = null
}
