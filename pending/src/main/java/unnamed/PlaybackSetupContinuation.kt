/*
 * Runs one of many small suspending blocks, chosen by the case index fixed at construction, so one
 * function type can stand for many setup, collection and callback steps. Each block casts the
 * captured and extra values, and for some blocks the invocation argument, to the types it needs.
 * The largest block, case 8, wires the playback service to the app graph. It builds the session
 * player and swaps it into the session, starts the watcher coroutines and creates the wake and
 * Wi-Fi locks, and only then completes the ready signals. Other blocks forward state streams into
 * mutable values, fetch and cache remote config, save search history or dismiss a timed message.
 */
package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import android.graphics.Bitmap
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Looper
import android.os.PowerManager
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import androidx.compose.material.ripple.RippleNode
import io.eltavan.android.PlaybackService
import io.eltavan.android.EltaVanApplication
import java.io.IOException
import java.util.concurrent.CancellationException
import kmphttp.HttpStatusException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Suspending blocks selected by [caseIndex]. [captured] and [extra] carry the inputs of each block;
 * the invocation argument is a [CoroutineScope] or a [String], depending on the block.
 */
class PlaybackSetupContinuation(
    private val captured: Any?,
    private val extra: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Builds a block that reads only one input: captured is null, so only cases that ignore
     * captured may use it, such as case 7, which case 8 creates this way.
     */
    constructor(extra: Any?, caseIndex: Int) : this(null, extra, caseIndex)

    /**
     * The value returned is the block's own result, so callers must cast it to what that block
     * yields: a Bitmap or null for 7, the resolve result for 18, Unit for most others.
     */
    override suspend fun invoke(argument: Any?): Any? = when (caseIndex) {
        // The helper runs in the caller's scope, so it is a child of that scope's job; the block
        // returns whatever the awaited task yields.
        0 -> {
            // The helper job only lives while the awaited task runs.
            val job = (argument as CoroutineScope).launch(
                block = ScopeTask(2, null, 18) as suspend CoroutineScope.() -> Unit
            )
            try {
                (extra as AwaitableTask).await()
            } finally {
                // The helper job is cancelled however await ends, including on an exception or
                // cancellation.
                job.cancel()
            }
        }
        1 -> {
            // Persists the index of the chosen entry under the name of the choice preference key.
            val store = captured as PreferenceStore
            val key = PreferenceKeys.choiceKey
            val index = (extra as IndexedChoice).index
            store.putInt(index, key.name)
            Unit
        }
        2 -> {
            // The query string goes to the callback's handler, and the handler's return value
            // becomes the block's result.
            val onQuery = (captured as QueryCallback).onQuery
            val query = extra as String
            onQuery(query)
        }
        3 -> {
            // The block runs only when a classifier exists; with a null classifier it is skipped
            // and the result is null, so callers must allow for null.
            val classifier = captured as TextClassifier?
            if (classifier != null) {
                val block = extra as suspend (TextClassifier) -> Any?
                block(classifier)
            } else {
                null
            }
        }
        4 -> {
            // The request is handed to the runner through the companion's execute helper; any
            // result it has is dropped, and the block yields Unit.
            val runner = captured as TaskRunner
            val request = extra as TaskRequest
            TaskRunner.execute(runner, request)
            Unit
        }
        5 -> {
            // A new holder is made on each invocation and is given to the collector, which writes
            // the combined queue and current item, after the transform, into the state sink.
            val holder = ValueHolder()
            val player = (captured as GraphOwner).graph.player
            val queue = player.queue
            val current = player.current
            val transform = TransformStep(3, null, 4)
            val sink = extra as StateSink
            val collector = CollectStep(holder, 14, sink)
            // The array order fixes the order in which the queue and the current item reach the
            // combine and the transform.
            val streams = arrayOf<Stream>(queue, current)
            FlowCombine.combineAndCollect(collector, CombineTransform(transform, null, 4), streams)
            Unit
        }
        6 -> {
            val graph = (captured as GraphOwner).graph
            // Performs one player command against the graph and yields Unit.
            val command = extra as PlayerCommand
            PlayerActions.perform(graph, command)
            Unit
        }
        7 -> {
            // A null URL returns null without touching the loader; otherwise the load request is
            // awaited, so the block suspends until the bitmap is ready.
            val url = argument as String?
            if (url == null) {
                null
            } else {
                val artworkLoader = (extra as PlaybackService).artworkLoader
                val uri = Uri.parse(url)
                val request = artworkLoader.load(uri)
                ImageRequests.await(request) as Bitmap
            }
        }
        8 -> {
            // Setup runs in a fixed order: graph and player fields, the session player, the
            // artwork source, the session swap, the watchers, the wear link, the locks and last
            // the ready signals.
            val service = extra as PlaybackService
            val application: Application = service.application
            val provider = (application as EltaVanApplication).graphProvider()
            val graph = (provider as LazyGraphProvider).load() as AppGraph
            service.graph = graph
            val player = graph.player
            service.player = player
            service.sessionCallback = SessionCallback(service, graph)
            service.library = graph.library()
            val extension = graph.extension
            service.featureComponent = if (extension != null) extension.component as ExtensionComponent else null
            val logger = service.logger
            val playerEvents = service.playerEvents
            // The session player wraps the graph's player together with the service's logger,
            // event sink and callbacks; it is the player that gets swapped into the media session
            // below.
            val sessionPlayer = ServicePlayer(
                player, ServiceCallback(service, 0), logger, playerEvents, ServiceAction(5, service),
                ServiceHandler(12, service), ServiceCallback(service, 1)
            )
            val artworkLoader = service.artworkLoader
            val imageStore = graph.imageStore
            // Artwork from the graph's image store is served under an authority made from the
            // package name plus an artwork suffix, e.g. package com.example gives
            // com.example.artwork; without an image store the loader gets a null source.
            val artworkSource: ArtworkSource?
            if (imageStore != null) {
                val scope = service.serviceScope
                val authority = service.packageName + ".artwork"
                artworkSource = ArtworkSource(imageStore, scope, authority)
            } else {
                artworkSource = null
            }
            artworkLoader.artworkSource = artworkSource
            val session = service.session
            // With no session yet, no swap is queued; the previous player is still released and
            // replaced below.
            if (session != null) {
                // The new session player must share the session's application looper, and setup
                // must run on that looper, or the swap below would touch the player from the wrong
                // thread.
                Checks.checkArgument(sessionPlayer.looper == session.player().applicationLooper())
                Checks.checkState(sessionPlayer.looper == Looper.myLooper())
                val impl = session.impl
                impl.runOnLooper(SwapPlayerTask(impl, 16, sessionPlayer))
            }
            // The old session player is released only after the swap has been queued on the
            // looper, so the session never points at a released player.
            val previousPlayer = service.sessionPlayer
            if (previousPlayer != null) {
                previousPlayer.release()
            }
            // The field holds the new player whether or not a previous player existed.
            service.sessionPlayer = sessionPlayer
            // Three long-lived coroutines start in the service scope: two player watchers, told
            // apart by their last argument, and a sync between player and graph; all of them end
            // when the service scope is cancelled.
            service.serviceScope.launch(
                block = PlayerWatcher(player, service, null, 0) as suspend CoroutineScope.() -> Unit
            )
            service.serviceScope.launch(
                block = PlayerSync(player, graph, service, null, 25) as suspend CoroutineScope.() -> Unit
            )
            service.serviceScope.launch(
                block = PlayerWatcher(player, service, null, 1) as suspend CoroutineScope.() -> Unit
            )
            val serviceLogger = service.logger
            // The wear logger is a child named wear of the service logger, or null when the
            // service has no logger.
            val wearLogger = if (serviceLogger != null) serviceLogger.child("wear", null) else null
            val wearBridge = WearBridge(service, wearLogger)
            val holder = ValueHolder()
            // The same block 7 instance is handed to both the wear handler and the graph task, so
            // both load artwork the same way.
            val artworkTask = PlaybackSetupContinuation(service, 7)
            // The handler is assigned on WearSync itself rather than on this service, so each
            // setup replaces any handler set by an earlier one.
            WearSync.handler = WearHandler(wearBridge, holder, service, artworkTask, 13)
            service.serviceScope.launch(
                block = GraphTask(player, graph, service, holder, wearBridge, artworkTask, null, 15)
                    as suspend CoroutineScope.() -> Unit
            )
            val powerManager = service.getSystemService("power") as PowerManager
            // The services are looked up by their name strings; the Wi-Fi manager is taken from
            // the application context, as the platform expects for that service.
            val wifiManager = service.applicationContext.getSystemService("wifi") as WifiManager
            // Level 1 is a partial wake lock, which keeps the CPU running with the screen off; it
            // is not reference counted, so one release frees it however many times it was
            // acquired.
            val wakeLock = powerManager.newWakeLock(1, "EltaVan:playback")
            wakeLock.setReferenceCounted(false)
            service.wakeLock = wakeLock
            // Level 3 is the high-performance Wi-Fi lock; it is also not reference counted, for
            // the same reason as the wake lock.
            val wifiLock = wifiManager.createWifiLock(3, "EltaVan:playback")
            wifiLock.setReferenceCounted(false)
            service.wifiLock = wifiLock
            // Both locks are handed to one coroutine together with the player; this block never
            // acquires either lock itself.
            service.serviceScope.launch(
                block = LockTask(player, wakeLock, wifiLock, service, null, 24) as suspend CoroutineScope.() -> Unit
            )
            // Completion is signalled last, after graph, player, session, locks and watchers are
            // all set up, so anything waiting on ready sees a fully initialised service.
            service.ready.complete(Unit)
            // ready is completed once, and readySignal also gets an offer, which never suspends;
            // whether the value is kept depends on that signal's capacity.
            service.readySignal.offer(Unit)
            Unit
        }
        9 -> {
            // Hands the request string to the service's companion request handler.
            val service = captured as PlaybackService
            val request = extra as String
            PlaybackService.handleRequest(service, request)
            Unit
        }
        10 -> {
            // Cases 10 to 14 each collect one model's state stream into the target value and
            // suspend for as long as the source emits; they differ only in the owner type and the
            // forwarder's variant number.
            val state = (captured as StateOwner).state()
            val target = extra as MutableValue
            state.source.collect(StateForwarder(target, 0))
        }
        11 -> {
            val state = (captured as StateProvider).state()
            val target = extra as MutableValue
            state.source.collect(StateForwarder(target, 1))
        }
        12 -> {
            val state = (captured as StatefulModel).state
            val target = extra as MutableValue
            state.source.collect(StateForwarder(target, 2))
        }
        13 -> {
            val state = (captured as StateModel).state()
            val target = extra as MutableValue
            state.source.collect(StateForwarder(target, 3))
        }
        14 -> {
            val state = (captured as StateHolder).state()
            val target = extra as MutableValue
            state.source.collect(StateForwarder(target, 4))
        }
        15 -> {
            // Forwards every event of the model's event stream to the player model.
            val events = (captured as StatefulModel).events
            val player = extra as PlayerModel
            events.source.collect(EventForwarder(player, 1))
        }
        16 -> {
            // The pending result keeps the broadcast open while the sync runs.
            val pendingResult = extra as BroadcastReceiver.PendingResult
            try {
                val sync = (captured as EltaVanApplication).backgroundSync.value as BackgroundSync
                sync.run()
            } finally {
                // finish runs even if the sync throws, so the broadcast's pending result is always
                // released.
                pendingResult.finish()
            }
            Unit
        }
        17 -> {
            // Keeps the background sync in step with playback. The queue, the current item and the
            // extension's filtered events for that item are combined, and repeated values are
            // dropped. Each new value then goes to the sync action through collectLatest.
            val graph = extra as AppGraph
            val sync = captured as BackgroundSync
            val player = graph.player
            val extension = graph.extension
            val component: ExtensionComponent?
            if (extension != null) {
                component = extension.component as ExtensionComponent
            } else {
                component = null
            }
            val source: Stream
            // Without an extension component the source is an empty stream, so the switch still
            // emits for every change of the current item.
            if (component == null) {
                source = EmptyStream(3, null)
            } else {
                val events = component.events as EventStream
                val task = ScopeTask(2, null, 20)
                val filtered = FilteredFlow(task, events)
                source = FlowAdapter(filtered, 7, component)
            }
            val current = player.current
            // The current item is mapped and deduplicated first, so the event source is switched
            // only when the mapped value changes, not on every emission of the current item.
            val distinctCurrent = Flows.distinct(MappedFlow(current, 9))
            val switchStep = SwitchStep(null, source)
            // -2 selects the default buffered capacity.
            val switched = SwitchLatestFlow(switchStep, distinctCurrent, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
            val combined = Flows.distinct(Flows.combine(player.queue, player.current, switched, CombineStep(4, null, 2)))
            val action = GraphTask(sync, graph, null, 16)
            Flows.collectLatest(combined, action)
            Unit
        }
        18 -> {
            // Resolves the id at the context's endpoint through the graph's engine and returns the
            // resolve result unchanged; publishing the enabled flag is a side effect.
            val context = extra as ResolveContext
            val id = argument as String
            val engine = (context.graph as AppGraph).engine
            val endpoint = context.id as String
            val logger = context.logger as Logger
            val result = EngineRequests.resolve(engine, endpoint, id, logger)
            val details = (result as ResolveResult).details
            // The enabled flag is published only when the result carries details that have a
            // source; otherwise the state keeps its earlier value.
            if (details != null && details.source != null) {
                (context.state as ObservableValue).value = details.enabled
            }
            result
        }
        19 -> {
            // Suspends until the config stream emits a value that the match step accepts for the
            // given config, and returns that value.
            val configFlow = (captured as ConfigRepository).configFlow as StateStream
            val config = extra as RemoteConfig
            Flows.first(configFlow, ConfigMatch(config, null, 26))
        }
        20 -> {
            // Fetches the remote config, caches it, publishes it to the config state and logs the
            // script versions. Every failure except cancellation is logged and swallowed, so the
            // block ends with Unit.
            val info = LogLevel.INFO
            val repository = extra as ConfigRepository
            val logger = repository.logger as Logger?
            try {
                val fetcher = captured as ConfigFetcher
                val config = fetcher.fetch() as RemoteConfig
                try {
                    // A failed cache write is only logged, so the fetched config is still
                    // published below.
                    ConfigRepository.writeCache(repository, config)
                } catch (e: Throwable) {
                    if (logger != null) {
                        logger.error(e, "Write config cache failure")
                    }
                }
                (repository.configState as MutableValue).offer(config)
                if (logger != null) {
                    val engineScript = config.engineScript
                    // Example: a script with version 3 and build 12 logs as v3 (12); a missing
                    // script is concatenated as the text null.
                    val engineText = if (engineScript != null) "v" + engineScript.version + " (" + engineScript.build + ")" else null
                    val playerScript = config.playerScript
                    logger.log(
                        info,
                        "Fetched config: engine.js " + engineText + ", player.js " +
                            (if (playerScript != null) "v" + playerScript.version + " (" + playerScript.build + ")" else null),
                        null
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the catch-all Throwable handler below, so a
                // cancelled fetch stops the coroutine instead of being logged as a failure.
                throw e
            } catch (e: HttpStatusException) {
                // Example: 404 takes the error branch, 403 the warning branch, and 503 or 429 the
                // info branch.
                val status = e.statusCode
                // Server errors (500 and above) and 429 are treated as transient and logged at
                // info level; 403 is a refusal logged as a warning; any other client status is
                // logged as an error.
                if (status < 500 && status != 429) {
                    if (status == 403) {
                        if (logger != null) {
                            logger.log(LogLevel.WARN, "Fetch config refused", e)
                        }
                    } else if (logger != null) {
                        logger.error(e, "Fetch config failed")
                    }
                } else if (logger != null) {
                    logger.log(info, "Fetch config: " + e.message, null)
                }
            } catch (e: IOException) {
                // Network I/O failures are logged at info level with only their message, like
                // transient server errors.
                if (logger != null) {
                    logger.log(info, "Fetch config: " + e.message, null)
                }
            } catch (e: Throwable) {
                if (logger != null) {
                    logger.error(e, "Fetch config failed")
                }
            }
            Unit
        }
        21 -> {
            // Imports the batch into the store and returns the import's own result.
            val store = captured as ItemStore
            val batch = extra as ItemBatch
            ItemImports.importInto(store, batch)
        }
        22 -> {
            // Each interaction of the ripple node goes to a collector that also holds the node and
            // the caller's scope; the block suspends while interactions keep coming.
            val scope = argument as CoroutineScope
            val node = extra as RippleNode
            val interactions = node.interactionSource.interactions
            interactions.collect(CollectStep(node, 18, scope))
        }
        23 -> {
            val request = captured as ScrollRequest
            // The offset is negated when the request is reversed, so 1.0 scrolls forward and -1.0
            // scrolls back.
            val sign = if (request.reversed) -1.0f else 1.0f
            val scroller = (extra as ScrollNode).scroller
            val delta = OffsetMath.times(request.offset, sign)
            scroller.scrollBy(delta, false)
            Unit
        }
        24 -> {
            val store = (captured as AppGraph).preferences
            // Only the first 20 entries are kept, one per line; an empty list stores an empty
            // string.
            val history = (extra as List<*>).take(20).joinToString("\n")
            store.putString("search.history", history)
            Unit
        }
        25 -> {
            // The result of submit becomes the block's result.
            val form = extra as FormModel
            val token = argument as String?
            val submit = form.submit
            // With a token present, both field values are passed as null and only the token is
            // submitted.
            val first = if (token == null) form.firstField.value as String else null
            val second = if (token == null) form.secondField.value as String else null
            submit(first, second, token)
        }
        26 -> {
            // Maps one source item to a list item and passes it to the sink.
            val sink = captured as ListItemSink
            val item = ItemMapper.toItem(extra as SourceItem)
            sink.accept(item)
            Unit
        }
        27 -> {
            // Without a message nothing waits and the block yields Unit at once; otherwise it
            // waits out the timeout and then dismisses the message.
            val message = captured as TimedMessage?
            if (message != null) {
                val accessibility = extra as AccessibilityInfo?
                val timeout: Long
                if (accessibility != null) {
                    val manager: AccessibilityManager = (accessibility as PlatformAccessibilityInfo).manager
                    // On API 29 and above the accessibility manager may change the 4000 ms default
                    // to suit the user's settings; below that the default is kept.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // 3 asks for a timeout fitting icons and text.
                        val recommended = AccessibilityCompat.recommendedTimeout(manager, 4000, 3)
                        // Int.MAX_VALUE means the message should never time out, so it is widened
                        // to Long.MAX_VALUE and delay then waits without end.
                        timeout = if (recommended == Int.MAX_VALUE) Long.MAX_VALUE else recommended.toLong()
                    } else {
                        timeout = 4000L
                    }
                } else {
                    // Without accessibility info the default of 4000 ms is used.
                    timeout = 4000L
                }
                delay(timeout)
                message.dismiss()
            }
            Unit
        }
        28 -> {
            // Collects the stream into the result slot and suspends until the stream stops
            // emitting.
            val stream = captured as Stream
            val slot = extra as ResultSlot
            stream.collect(SlotCollector(slot, 1))
            Unit
        }
        else -> {
            // Any other case index ends here. The mapped and deduplicated current item, the
            // collection's changes and the watched preference are combined into triples. They are
            // collected with a collector bound to the client and the caller's scope.
            val client = extra as GraphClient
            val graph = client.graph
            val scope = argument as CoroutineScope
            val holder = ValueHolder()
            val current = graph.player.current
            val combined = Flows.combine(
                Flows.distinct(MappedFlow(current, 10)),
                graph.collection.changes,
                PreferenceFlows.observe(graph.preferences, PreferenceKeys.watchedKey),
                TripleCombine(4, null)
            )
            val collector = ScopedCollector(holder, client, scope, 6)
            combined.collect(collector)
            Unit
        }
    }
}
