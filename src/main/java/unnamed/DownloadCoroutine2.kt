/*
 * Runs one of many small suspend bodies from one class: download service setup and notifications,
 * cache reads, engine calls, stream collection, preference writes, and animation or scroll steps.
 * The kind field picks the body. A caller goes through invoke, which asks create for a fresh
 * instance with the same kind and inputs and then starts that instance's invokeSuspend on the
 * caller's continuation. Which constructor builds an instance decides which of arg, captured and
 * intArg are filled, so create must rebuild with a matching constructor for each body's casts to
 * hold.
 */
package unnamed

import android.app.Application
import android.app.Notification
import android.content.Context
import android.net.LocalSocket
import io.eltavan.android.DownloadForegroundService
import io.eltavan.android.MainActivity
import io.eltavan.android.EltaVanApplication
import io.eltavan.dynamicengine.EngineClient
import io.eltavan.dynamicengine.player.NoMainEngine
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One coroutine body shared by several call sites; [kind] selects which body runs.
 */
class DownloadCoroutine2 : SuspendBody, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invokeSuspend, create and invoke; the typed constructors fix it at 28
     * or 3, and any value other than 0 through 28 runs the scroll default branch.
     */
    val kind: Int
    /**
     * Read only by kinds 3 and 28; the generic constructors leave it at 0.
     */
    var intArg: Int = 0
    /**
     * First input of each body; for kinds 0, 2, 9, 10, 25 and 27, create replaces it with the
     * value given to invoke.
     */
    var arg: Any? = null
    /**
     * Second input of each body, set at construction and carried into the copy by create for every
     * kind.
     */
    val captured: Any?

    constructor(index: Int, list: ArrayList<*>, callback: Callback, completion: Continuation<*>?) : super(2, completion) {
        // Kind 28 reads intArg as an index into list and calls loadMore on callback when that
        // index is near the end.
        kind = 28
        intArg = index
        arg = list
        captured = callback
    }

    constructor(service: DownloadForegroundService, id: Int, notification: Notification, completion: Continuation<*>?) : super(2, completion) {
        // Kind 3 posts notification under id through the service's application context.
        kind = 3
        arg = service
        intArg = id
        captured = notification
    }

    /**
     * Leaves arg null and intArg 0; create uses it for kinds whose arg is set afterwards or never
     * read.
     */
    constructor(captured: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Leaves intArg at 0, so it suits only kinds that read arg and captured.
     */
    constructor(arg: Any?, captured: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg = arg
        this.captured = captured
    }

    override suspend fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                FileCache.store(captured as FileCache, arg as CacheInput)
                Unit
            }
            1 -> {
                val textCache = arg as TextCache
                // Hashing the captured text gives a fixed-length key, so the same text always
                // reaches the same entry; no snapshot makes the body's result null instead of
                // Unit.
                val key = TextBytes.of(captured as String).digest("SHA-256").encoded()
                val snapshot = textCache.cache.openSnapshot(key) ?: return null
                // use closes the snapshot and the source even if reading or parsing throws.
                snapshot.use {
                    val text = SourceBuffers.buffer(textCache.fileSystem.source(it.dataFile()))
                        .use { source -> source.readText() }
                    StringExtensions.parse(text)
                }
            }
            2 -> {
                val service = captured as DownloadForegroundService
                val application: Application = service.application
                val provider = (application as EltaVanApplication).componentsProvider()
                // Suspends until the application's components are available.
                val components = (provider as AppComponentsHolder).await()
                val manager = components.downloadManager
                // With no download manager there is nothing to observe, so the service stops
                // itself and the body ends.
                if (manager == null) {
                    service.stopSelf()
                    return Unit
                }
                // Both fields are set before the collect call, which keeps this body suspended
                // while states are delivered to the service.
                service.downloadManager = manager
                service.downloadConfig = components.downloadConfig
                val transform = DownloadStateTransform(manager, null, 0)
                // -1 keeps only the latest state
                StreamOps.buffered(MappedStream(transform, manager.state).stream, -1)
                    .collect(StreamCollector(3, service))
                Unit
            }
            3 -> {
                val applicationContext: Context = (arg as DownloadForegroundService).applicationContext
                // The notification id comes from intArg; captured is cast as nullable, so a null
                // notification reaches notify unchanged.
                NotificationHelper(applicationContext).notify(intArg, captured as Notification?)
                Unit
            }
            4 -> {
                val iterator = TaskChannelIterator(captured as TaskChannel)
                // Awaits each pending task in turn, in the order the channel yields them, and
                // moves to the next one only after the previous task has finished.
                while (iterator.hasNext()) {
                    (iterator.next() as PendingTask).await()
                }
                Unit
            }
            5 -> {
                DownloadManager.process(arg as DownloadManager, captured as DownloadRequest)
                Unit
            }
            6 -> {
                val store = (arg as AppComponents).settingsStore
                val key = PreferenceKeys.lastItemKey
                // Stores the selected item's id under the key's name.
                store.put(key.name, (captured as SelectedItem).info.id)
                Unit
            }
            7 -> {
                val timeoutMillis = (arg as EngineClient).timeoutMillis
                // Bounds the wait on the components holder by the engine client's own timeout; the
                // body returns whatever withTimeoutLimit returns.
                TimeoutHelpers.withTimeoutLimit(
                    timeoutMillis,
                    ComponentsTimeoutBlock(captured as AppComponentsHolder, null, 0)
                )
            }
            8 -> (arg as EngineClient).resolve(captured as String)
            9 -> {
                val request = arg as String
                // A null engine fails with NoMainEngine before any request is built.
                val engine = captured as EngineClient? ?: throw NoMainEngine()
                engine.execute(EngineRequest(0, null, request))
            }
            10 -> {
                val host = captured as EngineHost
                // A failed start becomes a failed Result returned by the body rather than a thrown
                // exception.
                runCatching { host.runtime.start() }
            }
            11 -> {
                (arg as DataStream).collect(StreamCollector(5, captured as ValueConsumer))
                Unit
            }
            12 -> (arg as StateOwner).state.source.collect(StreamCollector(6, captured as StateListener))
            13 -> {
                // runInterruptible runs the blocking socket task and interrupts its thread if the
                // coroutine is cancelled.
                kotlinx.coroutines.runInterruptible { SocketTask(captured as LocalSocket, 0, arg as SocketServer).run() }
                Unit
            }
            14 -> {
                val animator = arg as BoundsAnimator
                val bounds = captured as Bounds
                // All four edges are copied before animateBounds so it reads a complete new
                // rectangle.
                animator.left = bounds.left
                animator.top = bounds.top
                animator.bottom = bounds.bottom
                animator.right = bounds.right
                animator.animateBounds()
                Unit
            }
            15 -> {
                (arg as BoundsAnimator).update(captured as LayoutChange)
                Unit
            }
            16 -> {
                val pair = arg as AnimationPair
                // The first animation is stopped before the second snaps, and pending is cleared
                // last.
                pair.first.stop()
                pair.second.snapTo(null)
                (captured as AnimationHolder).pending = null
                Unit
            }
            17 -> {
                (arg as ScrollController).scrollTo(captured as ScrollTarget)
                Unit
            }
            18 -> {
                val cache = (arg as CachedFileLocator).cache as FileCache
                // A missing entry returns null; otherwise the data file is read inside use so the
                // snapshot is closed afterwards.
                val snapshot = cache.openSnapshot(captured as String) ?: return null
                snapshot.use { it.dataFile() }
            }
            19 -> InputHandling.awaitInput(arg as InputScope, captured as InputCallbacks)
            20 -> {
                (arg as ItemRepository).handle((captured as ItemRef).itemId())
                Unit
            }
            21 -> {
                val dispatcher = captured as EventDispatcher
                try {
                    val iterator = TaskChannelIterator(dispatcher.events)
                    while (iterator.hasNext()) {
                        EventDispatcher.dispatch(dispatcher, iterator.next() as Event)
                    }
                } finally {
                    // Runs on normal end, on failure and on cancellation, so the dispatcher is
                    // always closed once this body exits.
                    dispatcher.close()
                }
                Unit
            }
            22 -> {
                val components = arg as AppComponents
                val uiState = components.uiState
                val preferenceStream = PreferenceFlows.observe(components.settingsStore, PreferenceKeys.uiStateKey)
                val sharedStreams = components.sharedStreams
                val combined = CombinedStream(
                    arrayOf<DataStream>(
                        preferenceStream,
                        sharedStreams.firstStream as SharedStream,
                        sharedStreams.secondStream as SharedStream,
                        uiState.playerState,
                        uiState.queueState
                    ),
                    4,
                    MainStateCombiner(null)
                )
                val transform = MainStateTransform(components, null)
                val activity = captured as MainActivity
                val collector = MainStateCollector(activity, components)
                // The combined stream is joined with screenState, mapped by MainStateTransform and
                // delivered to a collector bound to the activity and components.
                CombineHelpers.combineInto(
                    collector,
                    TransformLambda(transform, null, 4),
                    arrayOf<DataStream>(combined, uiState.screenState)
                )
                Unit
            }
            23 -> (arg as SharedStream).collect(StreamCollector(9, captured as SharedValueListener))
            24 -> (arg as MutableSharedStream).collect(StreamCollector(10, captured as StreamTarget))
            25 -> {
                val handler = captured as DragScrollHandler
                val scope = arg as TaskScope
                try {
                    // receive suspends between events; the loop stops once the scope's job is no
                    // longer active.
                    while (JobChecks.isActive(scope.coroutineContext)) {
                        val event = TaskChannel.receive(handler.events) as DragEvent
                        // Both offsets are converted from the handler's current density on every
                        // event.
                        val largeOffset = (handler.density as ScreenDensity).toPx(6.0f)
                        val smallOffset = (handler.density as ScreenDensity).toPx(1.0f)
                        DragScrollHandler.handleDrag(
                            handler,
                            handler.scrollTarget as ScrollableTarget,
                            event,
                            largeOffset,
                            smallOffset
                        )
                    }
                } finally {
                    // Clears the handler's job reference on any exit, including cancellation.
                    handler.activeJob = null
                }
                Unit
            }
            26 -> {
                val holder = arg as MediaSessionHolder
                val track = captured as TrackInfo
                // The subtitle falls back to beforeSeparator applied to details with the separator
                // shown, and then to an empty string; with no details, the subtitle becomes "".
                var subtitle: String? = track.subtitle
                if (subtitle == null) {
                    val details = track.details
                    if (details != null) {
                        subtitle = StringExtensions.beforeSeparator(details, " \u2022 ")
                    }
                    if (subtitle == null) {
                        subtitle = ""
                    }
                }
                val metadata = MediaMetadataInfo(
                    subtitle,
                    track.title,
                    track.author,
                    null,
                    ArtworkUrls.format(track.artwork),
                    40
                )
                MediaSessions.update(holder, metadata)
            }
            27 -> {
                val components = captured as AppComponents
                val likedIds: Set<String?>? = arg as Set<String?>?
                if (likedIds == null) return Unit

                // Only a non-null set reaches this point; the check waits three seconds and then
                // stops if there are no liked downloads.
                Delays.delay(3000L)
                if (!LikedDownloads.hasLikedDownloads(components)) return Unit
                try {
                    LikedDownloadChecker.checkLikedDownloads(components)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    components.preferences
                        ?.get("liked-downloads", null)
                        ?.log(LogLevel.WARN, "liked songs download check failed", e)
                }
                Unit
            }
            // Example: with 10 items, indexes 8 and 9 call loadMore and index 7 does not; with 1
            // item, index 0 already meets the bound of -1.
            28 -> {
                // Close to the end of the list: ask for more items
                if (intArg >= (arg as ArrayList<*>).size - 2) {
                    (captured as Callback).loadMore()
                }
                Unit
            }
            else -> {
                // The default branch runs a scroll on the owner's target at user-input priority,
                // with captured as the scroll block.
                val target = (arg as ScrollOwner).scrollTarget as ScrollableTarget
                target.scroll(InputPriority.UserInput, captured as Function2<*, *, *>)
                Unit
            }
        }
    }

    /**
     * Builds the instance that invoke actually runs, so repeated invocations never share fields;
     * any kind not listed becomes 29, which runs the scroll default branch.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (kind) {
            // For these kinds the invocation value becomes arg.
            0, 2, 9, 10, 25, 27 -> {
                val c = DownloadCoroutine2(captured, completion, kind)
                c.arg = value
                c
            }
            3 -> DownloadCoroutine2(arg as DownloadForegroundService, intArg, captured as Notification, completion)
            // These bodies read only captured, so arg is dropped.
            4, 21 -> DownloadCoroutine2(captured, completion, kind)
            28 -> DownloadCoroutine2(intArg, arg as ArrayList<*>, captured as Callback, completion)
            // These kinds keep their original arg and captured and ignore the invocation value.
            1, 5, 6, 7, 8, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 22, 23, 24, 26 ->
                DownloadCoroutine2(arg, captured, completion, kind)
            else -> DownloadCoroutine2(arg, captured, completion, 29)
        }
    }

    override operator fun invoke(p: Any?, c: Any?): Any? {
        // A fresh copy per call keeps this instance reusable as a factory.
        val coroutine = create(c as Continuation<*>, p) as DownloadCoroutine2
        // Runs the body on the caller's thread until it first suspends, which yields either its
        // result or COROUTINE_SUSPENDED.
        val outcome = (suspend { coroutine.invokeSuspend(Unit) })
            .startCoroutineUninterceptedOrReturn(c as Continuation<Any?>)
        // Bodies that never complete always report suspension; 3 and 28 always report Unit
        return when (kind) {
            3, 28 -> Unit
            12, 19, 23, 24 -> COROUTINE_SUSPENDED
            else -> outcome
        }
    }
}
