/*
 * Runs a notice link's click by reaching the application object through the URI handler's context.
 * It reads the config only once the app's dependencies have finished loading, so a click never
 * waits on them.
 */
package unnamed

import io.eltavan.android.EltaVanApplication
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Click handlers of the notices' links, by kind: 2 opens the remote config's Telegram link, where the
 * "News and help" notice sends the user, through the screen's URI handler. Until the config is loaded
 * (or while it names no link) there is nothing to open.
 */
class BannerClick(@JvmField val host: UriHandlerRef, @JvmField val kind: Int) : Action {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(): Any {
        check(kind == 2) { "BannerClick kind $kind" }
        // Under any other application class the click does nothing.
        val app = host.context.applicationContext as? EltaVanApplication ?: return Unit
        val dependencies = app.dependenciesAsync()
        // isCompleted guards getCompleted, which throws while the deferred is still running.
        if (!dependencies.isCompleted) return Unit
        val url = dependencies.getCompleted().remoteConfig.values.value.telegramUrl
        if (url.isNotEmpty()) host.openUri(url)
        return Unit
    }
}
