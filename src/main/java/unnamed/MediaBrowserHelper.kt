/*
 * Connects one shared media3 MediaBrowser to PlaybackService, drives it from short text actions,
 * and publishes data items through the Wear Data Layer. Both handleAction and publishBrowseTree
 * start by calling connect, which builds the browser under a mutex and reuses it while it stays
 * connected. publishBrowseTree rebuilds itemCache with every node it sends out as JSON. A later
 * "play:<id>" action can then reuse that node's full MediaItem instead of one built from the id
 * alone.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionToken
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import io.eltavan.android.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object MediaBrowserHelper {

    /**
     * SupervisorJob keeps one failing child from cancelling the scope's other children, and
     * Main.immediate runs them on the main thread without re-dispatching when already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val mutex = Mutex()
    @Volatile private var cachedSession: SwitchTask? = null

    private var mediaController: MediaBrowser? = null

    /**
     * Maps mediaId to the node last published by publishBrowseTree; it is cleared and refilled on
     * each publish and read only by the "play:" action.
     */
    private val itemCache = HashMap<String, MediaItem>()

    private var loadJob: Job? = null

    /**
     * The mutex ensures concurrent callers share one browser rather than each building their own;
     * a still-connected browser is returned at once, otherwise a new one is built and awaited.
     */
    suspend fun connect(context: Context): MediaBrowser {
        return mutex.withLock {
            loadJob?.cancel()
            loadJob = scope.launch {
            }

            // The labelled return exits the whole withLock block with the existing browser as
            // connect's result.
            mediaController?.takeIf { it.isConnected }?.let { return@withLock it }

            val token = SessionToken(
                context,
                ComponentName(context, PlaybackService::class.java),
            )
            // The new browser is stored while the lock is still held, so the next caller finds it
            // connected.
            MediaBrowser.Builder(context, token)
                .buildAsync()
                .await()
                .also { mediaController = it }
        }
    }

    @JvmStatic
    suspend fun handleAction(context: Context, action: String) {
        val controller = connect(context)
        // An action string that matches none of the branches does nothing.
        when {
            action == "toggle" -> {
                if (controller.isPlaying) {
                    controller.pause()
                } else {
                    // An idle player, for example after stop or an error, must be prepared before
                    // play can produce output.
                    if (controller.playbackState == Player.STATE_IDLE) {
                        controller.prepare()
                    }
                    controller.play()
                }
            }
            action == "next" -> controller.seekToNext()
            action == "prev" -> controller.seekToPrevious()
            // The custom command is awaited, so handleAction suspends until the session replies.
            action == "up" -> controller.sendCustomCommand(PlaybackService.THUMBS_UP_COMMAND, Bundle.EMPTY).await()
            action == "down" -> controller.sendCustomCommand(PlaybackService.THUMBS_DOWN_COMMAND, Bundle.EMPTY).await()
            action.startsWith("play:") -> {
                val mediaId = action.removePrefix("play:")
                // A cache miss yields an item with only its mediaId set.
                controller.setMediaItem(
                    itemCache[mediaId]
                        ?: MediaItem.Builder().setMediaId(mediaId).build(),
                )
                controller.prepare()
                controller.play()
            }
            action.startsWith("list:") -> {
                // Only the first child is requested (page 0, size 1), so "list:x" plays nothing
                // when that first child is not playable.
                val childrenResult = controller.getChildren(action.removePrefix("list:"), 0, 1, null).await()
                childrenResult.value
                    ?.firstOrNull { it.mediaMetadata.isPlayable == true }
                    ?.let { n: MediaItem ->
                        controller.setMediaItem(n)
                        controller.prepare()
                        controller.play()
                    }
            }
        }
    }

    @JvmStatic
    suspend fun publishNowPlaying(context: Context) {
        val request = PutDataMapRequest.create("/musicx8/now")
        request.dataMap.putString("title", "")
        request.dataMap.putString("artist", "")
        request.dataMap.putBoolean("playing", false)
        request.dataMap.putBoolean("rated", false)
        // setUrgent asks the Data Layer to deliver the item without its usual batching delay.
        Wearable.getDataClient(context)
            .putDataItem(request.asPutDataRequest().setUrgent())
            .await()
    }

    @JvmStatic
    suspend fun publishBrowseTree(context: Context) {
        // Without Play services the method returns silently and publishes nothing.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) !=
            ConnectionResult.SUCCESS
        ) {
            return
        }
        val controller = connect(context)
        controller.getLibraryRoot(null).await()
        // A null child list becomes empty; library rows are capped at 30 and then only ids
        // starting with "mxlist:" are kept.
        val radioRows = controller.getChildren("tab_radio", 0, 80, null)
            .await().value ?: emptyList()
        val libraryRows = (
            controller.getChildren("tab_library", 0, 30, null)
                .await().value ?: emptyList()
            )
            .filter { node ->
                node.mediaId.startsWith("mxlist:")
            }

        // groupBy keeps first-seen order, so radio groups come before library groups; a node with
        // no group-title hint falls into the "" group.
        val groups = (radioRows + libraryRows)
            .groupBy { node ->
                node.mediaMetadata.extras?.getString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT")
                    ?: ""
            }

        // Clearing first means ids from an earlier publish no longer resolve in "play:".
        itemCache.clear()
        val sections = JSONArray()
        // At most 6 sections of 16 items each, so 96 entries at most.
        for ((groupName: String, value: List<MediaItem>) in groups.entries.take(6)) {
            val items = JSONArray()
            for (node in value.take(16)) {
                val mediaId = node.mediaId
                val metadata = node.mediaMetadata
                itemCache[mediaId] = node
                // "sub" prefers the artist, then the subtitle, then ""; "kind" is "play" or
                // "list", the two prefixes handleAction accepts.
                items.put(
                    JSONObject()
                        .put("id", node.mediaId)
                        .put(
                            "title",
                            metadata.title?.toString().orEmpty(),
                        )
                        .put(
                            "sub",
                            metadata.artist?.toString()
                                ?: metadata.subtitle?.toString().orEmpty(),
                        )
                        .put(
                            "kind",
                            (if (metadata.isPlayable == true) "play" else "list"),
                        ),
                )
            }
            sections.put(
                JSONObject()
                    .put("title", groupName)
                    .put("items", items),
            )
        }

        val request = PutDataMapRequest.create("/musicx8/lists")
        request.dataMap.putString(
            "json",
            sections.toString(),
        )
        // Tasks.await blocks the calling thread and is not allowed on the main thread, so the wait
        // is moved onto the IO dispatcher.
        withContext(Dispatchers.IO) {
            Tasks.await(
                Wearable.getDataClient(context)
                    .putDataItem(request.asPutDataRequest().setUrgent()),
            )
        }
    }
}
