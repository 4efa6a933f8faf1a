/*
 * Dispatches one suspend step chosen by variant; subject, argument and flag are cast to different
 * types in each case, and label is read only by case 3. The toggle cases call the engine first,
 * then mirror the new value into observable holders, turn failures into an error value and clear
 * the busy flag. Case 5 applies a loaded page only while its loader is still the queue's active
 * loader.
 */
package unnamed

import java.util.Collections
import java.util.concurrent.CancellationException

class PlayerActionCoroutine(
    private val variant: Int,
    private var subject: Any?,
    private val argument: Any?,
    private val flag: Boolean,
    private var label: Int
) {
    /**
     * Only case 1 yields a meaningful value, the result of EngineRequests.send; the other steps
     * complete with Unit.
     */
    suspend fun run(): Any? {
        return when (variant) {
            0 -> subscribeStep()
            1 -> initPlayerStep()
            2 -> resolveStep()
            3 -> clearAndLoadStep()
            4 -> setLikeStep()
            5 -> loadQueueStep()
            6 -> savePlaylistStep()
            7 -> updateAccountStep()
            else -> applyScaleStep()
        }
    }

    // Case 0
    private suspend fun subscribeStep() {
        val action = subject as SubscribeController
        val log = action.logger as EventLogger?
        try {
            (action.services as AppServices).engine.execute(ToggleRequest(log, argument as String, !flag, null, 1))
            (action.subscribed as vb4).setValue(!flag)
        } catch (ex: CancellationException) {
            // Rethrown before the generic catch, so cancellation propagates instead of being
            // logged and stored as an error code.
            throw ex
        } catch (ex: Throwable) {
            log?.log(LogLevel.WARN, "subscribe failed", ex)
            (action.errorCode as vb4).setValue(ErrorCodes.codeOf(ex) ?: "E20103")
        } finally {
            // Runs on success, failure and cancellation alike, so the busy state never stays set.
            action.setBusy(false)
        }
    }

    // Case 1
    private suspend fun initPlayerStep(): Any? {
        val app = argument as PlayerController
        val api = (subject as ApiProvider).api as PlayerApi
        val state = app.logger
        val body = PlayerInitRequest(app.initPrimary, app.initSecondary, flag, null)
        // Headers stay null without a logger; otherwise flag is recorded under freshConfig.
        val headers = state?.child("init", Collections.singletonMap("freshConfig", flag))
        return EngineRequests.send(api.client, "player/init", body, headers, RequestOptions(2, null, 2))
    }

    // Case 2
    private suspend fun resolveStep() {
        val action = subject as ToggleRepository
        if (flag) action.enable(argument as String) else action.disable(argument as String)
    }

    // Case 3
    private suspend fun clearAndLoadStep() {
        val holder = subject as QueueStarter
        // The earlier pending job is stopped before the queue is deactivated and reloaded.
        holder.pendingJob.cancel(null)
        val queue = holder.services
        queue.queueManager.setActive(false)
        // With flag false the load starts at label (e.g. label 4 starts at 4); with flag true it
        // starts at 0.
        QueueManager.load(queue.queueManager, argument as List<*>, if (!flag) label else 0, 0L, null, null, 60)
        holder.finishLoad(flag)
    }

    // Case 4
    private suspend fun setLikeStep() {
        val action = subject as LikeScope
        val liked = argument as LikeTarget
        // Dropped before suspending, so this object no longer holds the scope while setLiked runs.
        subject = null
        action.setLiked(liked, !flag)
    }

    // Case 5
    private suspend fun loadQueueStep() {
        val action = subject as PageLoader
        val queue = argument as QueueManager
        val vm = queue.store
        val ctx: LoadedPage
        try {
            ctx = action.load() as LoadedPage
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // A failure is recorded only if this loader is still active; a superseded loader's
            // error is discarded.
            if (queue.activeLoader === action) {
                val page = queue.paging
                queue.paging = if (page != null) PagingState.copy(page, null, false, false, ex, null, 19) else null
                queue.setLoading(false)
            }
            return
        }
        // The page is discarded if another loader became active during load.
        if (queue.activeLoader !== action) return
        // Taken before submit so the pending index can be offset past items already present.
        val previousCount = (vm.state as QueueState).items.size
        val items = ctx.items
        vm.submit(items, null)
        val page = queue.paging
        page?.let {
            // With more pages, index is startIndex or else the previous index; otherwise it is the
            // new item count, e.g. 20 items after submit gives 20.
            val index = if (ctx.hasMore) (action.startIndex() ?: it.index) else (vm.state as QueueState).items.size
            val token = action.nextToken()
            queue.paging = PagingState.copy(it, index, ctx.hasMore, false, null, if (ctx.hasMore) token else null, 8)
        }
        if (flag && items.isNotEmpty() && (vm.state as QueueState).autoAdvance) {
            // For example, adjust returning 5 with 20 prior items gives pending index 25; the
            // flags are set before applyPending reads them.
            queue.pendingIndex = queue.positions.adjust(items.size) + previousCount
            queue.resetPending = false
            queue.scrollPending = true
            queue.setLoading(false)
            queue.applyPending()
        } else {
            queue.setLoading(false)
        }
    }

    // Case 6
    private suspend fun savePlaylistStep() {
        val action = subject as PlaylistSaver
        val log = action.logger as EventLogger?
        val loading = action.saveResult as vb4
        try {
            (action.services as AppServices).engine.execute(ToggleRequest(log, argument as String, !flag, null, 0))
            val newState = !flag
            (action.saved as vb4).setValue(newState)
            loading.setValue(sz4(newState))
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            log?.log(LogLevel.WARN, "save playlist failed", ex)
            // The failure goes into the same saveResult holder as success, so observers see either
            // outcome there.
            loading.setValue(sz4(qz4(ex)))
        } finally {
            action.setBusy(false)
        }
    }

    // Case 7
    private suspend fun updateAccountStep() {
        val result = subject as AppServices
        val conn = argument as SettingItem
        // Toggles the stored setting for this item's id to flag.
        result.store.toggle(conn.id, flag)
    }

    // Case 8
    private suspend fun applyScaleStep() {
        val scope = subject as zi
        // Full scale when flag is set, otherwise 0.8.
        val scale = if (flag) 1.0f else 0.8f
        zi.c(scope, scale, argument as jl5, null, 12)
    }
}
