/*
 * Two Java-callable helpers: observe turns the text stored at an endpoint's path into a
 * LoadingState that follows it, and combine joins a job and a dispatcher into one coroutine
 * context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

object FlowUtils {
    /** The text kept at [endpoint] in [settings], as a state that follows it: "" until something is kept there. */
    @JvmStatic
    fun observe(settings: AppSettings, endpoint: Endpoint): LoadingState =
        LoadingState(settings.state(SettingKey(endpoint.path, ""))) { it }

    /** The context of [job] and [dispatcher] together (CoroutineContext.plus). */
    @JvmStatic
    fun combine(job: Job, dispatcher: CoroutineDispatcher): CoroutineContext = job + dispatcher
}
