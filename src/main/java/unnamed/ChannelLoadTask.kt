/*
 * A suspend function object that loads a ServicePage for a browse id. Kind 0 browses it through
 * the environment's dynamic engine and logger, and any other kind throws IllegalStateException
 * naming the kind.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Loads a page of the music service by kind: 0 browses a browse id ("yt/browse"). */
class ChannelLoadTask(
    @JvmField val environment: AppComponents,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (String) -> ServicePage {
    override suspend fun invoke(browseId: String): ServicePage = when (kind) {
        0 -> browse(environment.dynamicEngine, browseId, environment.logger)
        else -> throw IllegalStateException("ChannelLoadTask kind $kind")
    }
}
