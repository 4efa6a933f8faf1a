package unnamed

import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * One attempt to boot an engine bundle for [owner]. The bundle's runtime lives on [dispatcher], its own
 * thread: a booted engine keeps it, a failed boot closes it.
 */
class BootSession(@JvmField val owner: Any) {
    @JvmField val dispatcher: ExecutorCoroutineDispatcher =
        Executors.newSingleThreadExecutor { Thread(it, "engine-js").apply { isDaemon = true } }.asCoroutineDispatcher()

    /** True until the boot ended, whether it succeeded or not. */
    @Volatile @JvmField var booting: Boolean = true
}
