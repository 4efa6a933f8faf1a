package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The drawer panel's controller (DrawerComposables.drawerPanel): it follows the video the player
 * plays, so the panel marks its row, and plays a picked row in the panel's remembered scope.
 */
class vt(@JvmField val appComponents: AppComponents, @JvmField val scope: CoroutineScopeRef) {
    val playingId = mutableStateOf<String?>(null)

    suspend fun follow() {
        appComponents.player.status.collect { playingId.value = it.item?.videoId ?: it.item?.id }
    }

    fun play(callbacks: MusicPlaybackController, video: VideoItem) {
        scope.scope.launch { callbacks.playNow(video) }
    }
}

/** Effects of the drawer panel, by kind: 8 runs the controller's follow loop while it is the panel's. */
class bd(@JvmField val controller: vt, completion: Continuation<*>?, @JvmField val kind: Int) : BiCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            when (kind) {
                8 -> controller.follow()
                else -> throw IllegalStateException("bd kind $kind")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/**
 * List contents of the drawer panel (kind 5): the playing list's title and artist, then its rows;
 * a row with a video plays it and closes the panel. The playing row is marked.
 */
class me(
    @JvmField val appComponents: AppComponents,
    @JvmField val controller: vt,
    @JvmField val panelState: DrawerPanelState,
    @JvmField val onClose: v32,
    @JvmField val callbacks: MusicPlaybackController,
    @JvmField val kind: Int,
) : x32 {
    override fun invoke(receiver: Any?): Any? {
        check(kind == 5) { "No list content of kind $kind" }
        val scope = receiver as LazyListScope
        val list = panelState.list() ?: return Unit
        scope.item("list") {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(list.title ?: "", style = MaterialTheme.typography.titleMedium)
                list.artist?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            }
        }
        scope.items(panelState.rows()) { row ->
            val video = row.video
            val playing = video != null && video.id == controller.playingId.value
            Column(
                Modifier.fillMaxWidth().clickable(enabled = video != null) {
                    controller.play(callbacks, video!!)
                    onClose.invoke()
                }.padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                Text(row.title, color = if (playing) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
                row.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
        return Unit
    }
}
