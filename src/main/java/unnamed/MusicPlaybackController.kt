package unnamed

import java.util.Locale
import java.util.UUID
import androidx.media3.common.PlaybackException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject

/** Bridges queue building, playback state, and like status for the app session. */
class MusicPlaybackController(
    val session: AppComponents,
    val scope: CoroutineScope,
) {
    var queue: List<*>? = null
    val logger = session.logger?.child("player", null)
    val libraryApi = session.library
    val lookupSource = session.localSongs
    val nowPlaying = MutableStateFlow<ListState?>(null)
    val nowPlayingFlow = nowPlaying.asStateFlow()
    val busyState = MutableStateFlow(false)
    val busyFlow = busyState.asStateFlow()
    val itemsState = MutableStateFlow<List<SortItem>>(emptyList())
    val itemsFlow = itemsState.asStateFlow()

    /** The ids of the items the controller plays now (its queue), which a list of suggestions leaves out. */
    @JvmField val catalog = java.util.function.Supplier<Set<String>> { session.player.queue.items.mapTo(HashSet()) { it.id } }

    /** The page the controller plays from, as the queue origins record it. */
    @JvmField val host = Host(AtomicStateRef(MutableStateFlow(null)))
    private val appending = Mutex()

    /** The view of the app that the in-car tree and the radio work through. */
    val player = PlayerViewModel(session)

    /** The same view, under the name the skip detection reads it by. */
    @JvmField val viewModel: PlayerViewModel = player

    /** The player as ServiceStartupLambda's collections read it. */
    val playerHost by lazy { PlayerHost(this, session.player) }

    /** The playing list, as the panel's rows (ServiceStartupLambda 0) and the skip detection (6) follow it. */
    val uiState: Flow<ListState?> get() = nowPlaying
    val selection: Flow<ListState?> get() = nowPlaying

    init {
        // The collections run through ServiceStartupLambda's variants (see each one's function below).
        logger?.let { playerLog ->
            collect(7)
            collect(8)
            collect(2)
        }

        session.policy?.let { policy ->
            scope.launch { observePolicy(policy) }
        }

        collect(0)
        scope.launch { observeBusy() }
        collect(1)
        collect(9)
        collect(3)
        collect(5)
        collect(6)

        libraryApi?.let { api ->
            scope.launch { if (api.queueStore is PlaybackSetup) collectIn(4) }
        }
    }

    private fun collect(variant: Int) = scope.launch { collectIn(variant) }

    /** Runs ServiceStartupLambda's collection [variant] on this controller until it ends. */
    private suspend fun collectIn(variant: Int) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> ServiceStartupLambda(this, continuation, variant).invokeSuspend(Unit) }
    }

    /** Counts each item the player starts as recently played (radio lists play those last) and logs it (variant 7). */
    internal fun onStarted(item: QueueItem) {
        ListStates.tastes(session).played(item.videoId ?: item.id)
        logger?.log(LogLevel.DEBUG, "started ${item.videoId ?: item.id}", null)
    }

    /** Logs the errors the player stops on (variant 8). */
    internal fun logFailure(error: PlaybackException?) {
        if (error != null) logger?.log(LogLevel.WARN, "playback failed", error)
    }

    /** Logs each new queue length, and whether a source continues the queue (variant 2). */
    internal fun logQueue(size: Int) {
        logger?.log(LogLevel.DEBUG, "queue of $size items" + if (session.player.source != null) ", continued by its source" else "", null)
    }

    /** Asks for the notification permission (the playback notification needs it from API 33) when playback first starts. */
    private suspend fun observePolicy(policy: Any) {
        session.player.started.first()
        (policy as BillingHelper).invoke()
    }

    /** The panel's rows belong to the playing list: they go when no list plays (variant 0). */
    internal fun clearRows(list: ListState?) {
        if (list == null) itemsState.value = emptyList()
    }

    /** A shuffled start stays marked until its queue is gone. */
    private suspend fun observeBusy() {
        session.player.queue.state.collect { if (it.items.isEmpty() && busyState.value) setBusy(false) }
    }

    /** A list plays as long as its queue does: once the player's queue is emptied, no list plays (variant 1). */
    internal fun endList(state: QueueState) {
        if (state.items.isEmpty()) nowPlaying.value = null
    }

    /** Fills the session's likes with the account's liked videos (the service's "yt/likes"), so the like buttons show them (variant 9). */
    internal suspend fun loadLikes() {
        val reply = try {
            MusicService.call(session.dynamicEngine, "yt/likes", emptyMap())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger?.log(LogLevel.WARN, "loading the liked videos failed", e)
            return
        }
        val likes = session.likes()
        VideoItem.listOf(reply, "items").forEach { likes.add(it.id) }
    }

    /** Takes the recently played from the play history, so a radio started now also plays those last (variant 9). */
    internal suspend fun loadHistory() {
        val history = session.onBack as? PlayHistory ?: return
        val recent = try {
            history.recent(ListStates.RECENT_MAX)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger?.log(LogLevel.WARN, "reading the play history failed", e)
            return
        }
        val tastes = ListStates.tastes(session)
        // The history is newest first; the oldest is recorded first so the newest stays most recent.
        recent.asReversed().forEach { tastes.played(it.mediaId) }
    }

    /** A queue that played to its end before its source brought more goes on with what came (variant 3). */
    internal fun resumeEnded(state: QueueState) {
        val player = session.player
        if (player.status.value.phase != PlayPhase.ENDED || player.source == null) return
        val next = player.queue.nextIndex(false) ?: return
        player.skipTo(next)
        player.play()
    }

    /** Asks the queue's source for more once fewer than [LOW_WATER] entries are left after the current one (variant 5). */
    internal suspend fun fillRadio(state: QueueState) {
        val source = session.player.source ?: return
        if (state.index < 0 || state.items.size - state.index - 1 >= LOW_WATER) return
        appendFrom(source)
    }

    // The runs of tracks left soon after they started in a list are sent as feedback on its seed (SkipDetector, variant 6),
    // following the playing track, the list and where the track stands as the player goes on.

    /**
     * Queues what [source] brings next, without what the playing list's filter rejects; a batch it rejects whole is
     * followed by the next. One append at a time, so a radio's first fill and its low-queue refill do not ask twice at once.
     */
    private suspend fun appendFrom(source: QueueSource) = appending.withLock {
        val player = session.player
        repeat(3) {
            val more = source.fetch()
            if (more.isEmpty()) return@withLock
            val list = nowPlaying.value
            val accepted = if (list == null) more else {
                val taste = ListStates.stateFor(session, list.key())
                val hidden = ListStates.hiddenIds(session)
                more.filter { it !is ItemRef || ListFilter.accepts(taste, it.videoId, it.artist, hidden) }
            }
            if (accepted.isNotEmpty()) {
                // Another queue may have replaced this one while the source was asked.
                withContext(Dispatchers.Main.immediate) { if (player.source === source) player.enqueue(accepted) }
                return@withLock
            }
        }
    }

    /** Keeps the playing queue saved in the library, with where it stands and what continues it, for [resumeFromToken] (variant 4). */
    internal suspend fun saveQueue(items: List<QueueItem>, index: Int, status: PlayerStatus) {
        val store = libraryApi?.queueStore as? PlaybackSetup ?: return
        val player = session.player
        if (items.isEmpty()) return
        val id = player.queueId ?: UUID.randomUUID().toString().also { player.queueId = it }
        val record = Record(id, index, status.positionMs, status.durationMs, player.source?.resumeToken())
        try {
            withContext(store.dispatcher) { store.save(record, items.map(QueueItems::toItem)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger?.log(LogLevel.WARN, "saving the queue failed", e)
        }
    }

    /** Loads the page of list [listState] ([browseId], the service's "yt/browse") and shows its items under the header [header], while the list still plays. */
    private suspend fun loadListDetails(browseId: String, listState: ListState, header: SortItem?) {
        val reply = try {
            MusicService.call(session.dynamicEngine, "yt/browse", mapOf("browseId" to JsonPrimitive(browseId)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger?.log(LogLevel.WARN, "loading list $browseId failed", e)
            return
        }
        val sections = ((reply as? JsonObject)?.get("sections") as? JsonArray).orEmpty()
        val rows = sections.flatMap { VideoItem.listOf(it, "items") }
            .map { SortItem(it.title, it.subtitle, Thumbnails.bestUrl(it.thumbnails), it) }
        if (nowPlaying.value === listState) itemsState.value = listOfNotNull(header) + rows
    }

    /** Plays the entries [playPreferLocal] resolved: from [index], or, shuffled ([shuffle]), from the first (the chosen one leads). */
    private suspend fun playResolved(list: List<Item>, shuffle: Boolean, index: Int) {
        nowPlaying.value = null
        val player = session.player
        player.setShuffleEnabled(false)
        player.playQueue(list, if (shuffle) 0 else index)
        setBusy(shuffle)
    }

    /** A skipped track scores down; skipped outside a list, it is not queued again this session. */
    private suspend fun onSkipped(item: Item) {
        val id = (item as? ItemRef)?.videoId ?: return
        ListStates.score(session, id, -1)
        if (nowPlaying.value == null) ListStates.tastes(session).hidden.add(id)
    }

    /** Likes a track outside a list, or takes the like back; a library song is liked through the video it was made from. */
    private suspend fun toggleItemLike(item: Item) {
        val info = resolveMediaInfo(item) ?: return
        val likes = session.likes()
        if (likes.contains(info.id)) {
            likes.submit("unlike") { sendUnlike(info) }
        } else {
            likes.submit("like") { sendLike(info) }
        }
    }

    /** The list passes over a track skipped in it, and its artist, from now on. */
    private suspend fun onListSkipped(listState: ListState, track: ItemRef) {
        val taste = ListStates.stateFor(session, listState.key())
        taste.skippedIds.add(track.videoId)
        track.artist?.let { taste.skippedArtists.add(it.lowercase(Locale.ROOT)) }
    }

    private suspend fun onListUnliked(listState: ListState, track: ItemRef) {
        if (ListStates.stateFor(session, listState.key()).likedIds.remove(track.videoId)) ListStates.score(session, track.videoId, -ListStates.LIKE_SCORE)
    }

    /** A track liked in a list counts as liked there, and scores up for the lists built later. */
    private suspend fun onListLiked(listState: ListState, track: ItemRef) {
        if (ListStates.stateFor(session, listState.key()).likedIds.add(track.videoId)) ListStates.score(session, track.videoId, ListStates.LIKE_SCORE)
    }

    /** The source of list [listState] brought more entries. */
    private fun onSourceUpdated(listState: ListState) {
        logger?.log(LogLevel.DEBUG, "list ${listState.key()} got more entries; the queue holds ${session.player.queue.items.size}", null)
    }

    private fun onSourceLoading() {
        busyState.value = true
    }

    private fun onSourceFinished() {
        busyState.value = false
    }

    /** Fills the queue of list [listState], started from its seed alone, with the first entries its source brings. */
    private suspend fun playVideoFlow(listState: ListState) {
        val source = session.player.source ?: return
        if (nowPlaying.value === listState) appendFrom(source)
    }

    /** Sends a like to the service ("yt/video/rate"); the like shows at once and is taken back if the call fails. */
    private suspend fun sendLike(info: PlayerInfo) {
        rate(info, "LIKE")
    }

    private suspend fun sendUnlike(info: PlayerInfo) {
        rate(info, "INDIFFERENT")
    }

    private suspend fun rate(info: PlayerInfo, rating: String) {
        session.likes().rate(session.dynamicEngine, logger, info.id, rating)
    }

    companion object {
        /** queueVideosWithDefaults for a list of page items (PageItem). */
        @JvmStatic
        fun playQueue(controller: MusicPlaybackController, list: List<*>, index: Int, source: EngineQueueSource?, mask: Int) =
            queueVideosWithDefaults(controller, list.map { videoOf(it as PageItem) }, index, source, mask)

        /** The track a song reference names: a video known by its id alone. */
        @JvmStatic
        fun trackOf(ref: PageRef): PageItem? = PageItem("video", ref.id, null, null, null)

        /** A page item as the queue plays it. */
        @JvmStatic
        fun videoOf(item: PageItem) = VideoItem(
            item.kind, item.id, item.title ?: item.id, item.subtitle, null, item.artist, null, null,
            listOfNotNull(item.image?.let { CardItem(it, null, null) }), null, item.durationMs,
        )

        /** Fewer entries than this after the current one make the queue ask its source for more. */
        private const val LOW_WATER = 3

        /** Stores a queue item in the library under [playlistId]; local entries are looked up first. */
        @JvmStatic
        suspend fun resolveSource(controller: MusicPlaybackController, item: Item, playlistId: Long) {
            val library = controller.libraryApi ?: return
            when (item) {
                is EntryRef -> {
                    val libraryId = item.libraryId ?: return
                    val localSongs = controller.lookupSource ?: return
                    val song = localSongs.findById(libraryId) ?: return
                    library.addSong(playlistId, song.key())
                    val videoId = song.videoId ?: return
                    library.addVideo(playlistId, videoId)
                }
                is ItemRef -> {
                    val videoId = item.videoId
                    val title = item.title
                    val titleOrId = title ?: videoId
                    val thumbnailUrl = item.thumbnailUrl ?: Util.thumbnailUrl(videoId)
                    library.saveVideo(videoId, titleOrId, item.artist, thumbnailUrl, item.album, item.durationMs, item.restricted)
                    library.addVideo(playlistId, videoId)
                }
            }
        }

        @JvmStatic
        fun toMediaItem(item: Item): VideoItem? {
            val track = item as? ItemRef ?: return null
            if (track.restricted) return null
            val list = track.thumbnailUrl?.let { listOf(CardItem(it, null, null)) } ?: emptyList()
            return VideoItem("video",
                track.videoId,
                track.title ?: track.videoId,
                track.artist,
                null,
                track.artist,
                track.browseId,
                null,
                list,
                track.album,
                track.durationMs)
        }

        @JvmStatic
        fun queueVideosWithDefaults(controller: MusicPlaybackController, list: List<VideoItem>, index: Int, source: EngineQueueSource?, mask: Int) {
            // Bit flags on mask: 2 forces start index 0, 4 turns shuffling off, 8 drops the source;
            // e.g. mask = 6 queues from index 0 unshuffled with the given source.
            controller.queueVideos(list, if (mask and 2 != 0) 0 else index, mask and 4 == 0, if (mask and 8 != 0) null else source)
        }

        /** Plays the videos of a list, led by its seed video, and publishes the list state. */
        @JvmStatic
        fun startPlayback(
            controller: MusicPlaybackController,
            listState: ListState,
            list: List<VideoItem>,
            source: QueueSource?,
            presetItems: List<SortItem>?,
            header: SortItem?,
            mask: Int,
        ) {
            // Bit flags on mask: 0x20 drops preset items, 0x40 drops the header item, 0x80 requires
            // the lead video to match listState.seedId, 0x100 also launches playVideoFlow;
            // startRadioSession passes 504 (0x1F8), setting all four.
            val keptPresets = if (mask and 0x20 != 0) null else presetItems
            val keptHeader = if (mask and 0x40 != 0) null else header
            val leadAlways = if (mask and 0x80 != 0) 0 else 1
            val fillQueue = if (mask and 0x100 != 0) 1 else 0
            val session = controller.session
            val scope = controller.scope

            val videos = list.filter { it.type == "video" }
            var lead = videos.getOrNull(0) ?: videos.firstOrNull() ?: return
            val taste = ListStates.stateFor(session, listState.key())
            val scores = ListStates.scores(session)
            val hidden = ListStates.hiddenIds(session)
            // When the 0x80 flag is set, the first video leads only if its id equals the list's
            // seed id; otherwise it always leads.
            val leadKept = if (leadAlways == 0) {
                val seedId = listState.seedId
                seedId != null && lead.id == seedId
            } else {
                true
            }
            // The leading video bypasses the filter only when it is kept as lead; every other
            // video must pass ListFilter.accepts.
            val accepted = videos.filter { video ->
                leadKept && video == lead || ListFilter.accepts(taste, video.id, video.artist, hidden)
            }
            var picked: List<VideoItem> = accepted
            if (accepted.isEmpty()) {
                // If the filter rejects everything, the eight highest-scoring videos are used
                // instead, so a non-empty list never ends with an empty queue.
                picked = videos.sortedByDescending { scores[it.id] }.take(8)
            }
            if (!leadKept) {
                // picked is non-empty here because videos held at least one entry, so first()
                // cannot throw.
                lead = picked.first()
            }
            val recent = ListStates.recentIds(session)
            // The lead is always at index 0; the rest are reordered by deprioritize against recent
            // ids, and picked - lead removes only the first occurrence of the lead.
            val ordered = listOf(lead) + ListStates.deprioritize(picked - lead, recent) { it.id }
            // Shuffle is turned off so the built order, lead first, is what plays.
            session.player.setShuffleEnabled(false)
            controller.setBusy(false)
            val player = session.player
            val items = ordered.map { QueueItems.fromVideo(it) }
            player.playQueue(
                items,
                0,
                source = if (source != null) {
                    TrackedSource(source, { controller.onSourceUpdated(listState) }, { controller.onSourceLoading() }, { controller.onSourceFinished() })
                } else {
                    null
                },
            )
            // nowPlaying is published after playQueue, so observers see the list state only once
            // its queue is in place.
            controller.nowPlaying.value = listState
            if (fillQueue != 0) {
                scope.launch { controller.playVideoFlow(listState) }
            }

            // Preset items replace the details load; otherwise the header item alone is shown
            // until loadListDetails runs.
            if (keptPresets != null) {
                controller.itemsState.value = keptPresets
                return
            }
            controller.itemsState.value = listOfNotNull(keptHeader)
            val browseId = listState.browseId()
            if (browseId != null) {
                scope.launch { controller.loadListDetails(browseId, listState, keptHeader) }
            }
        }
    }

    fun isLiked(listKey: String?, videoId: String): Boolean {
        // True when the list state records the like, or when the session-wide likes contain the id
        // even without a list key.
        return listKey != null && ListStates.stateFor(session, listKey).likedIds.contains(videoId) || session.likes().contains(videoId)
    }

    /** Restores a saved queue, rebuilding its continuation source from the resume token when present. */
    suspend fun resumeFromToken(saved: Record, fromStart: Boolean): Boolean {
        var source: EngineQueueSource? = null
        val library = libraryApi ?: return false
        // Without a library or a queue store of this type nothing is restored and the caller gets
        // false.
        val store = (library.queueStore as? PlaybackSetup) ?: return false
        val resolved = withContext(store.dispatcher) { store.resolve(saved.id) } ?: return false
        val record = resolved.first as Record
        val list = resolved.second as List<Item>
        if (list.isEmpty()) return false

        nowPlaying.value = null
        setBusy(false)

        val player = session.player
        // The saved index is clamped to the list, so a stale index after items were removed still
        // points at a valid item; list is non-empty here.
        val index = record.index.coerceIn(0, list.size - 1)

        // Playback restarts from 0 when fromStart is set or when less than Record.MIN_REMAINING would be
        // left, so a nearly finished item is not resumed at its end.
        val positionMs = if (fromStart || record.durationMs - record.positionMs < Record.MIN_REMAINING.inWholeMilliseconds) 0L else record.positionMs
        val queueId = record.id
        val token = record.resumeToken
        if (token != null) {
            val engine = session.dynamicEngine
            val sourceLogger = logger?.child("queue-source", null)
            // A token that is not a JSON object still restores the queue, only without a
            // continuation source.
            val json = try {
                Json.parseToJsonElement(token) as JsonObject
            } catch (e: Exception) {
                sourceLogger?.log(LogLevel.WARN, "unreadable queue resume token", e)
                player.playQueue(list, index, positionMs, queueId = queueId, source = source)
                return true
            }
            val step: SourceStep = when (Util.string(json, "step")) {
                "playlist" -> {
                    val url = Util.string(json, "url")
                    val videoId = Util.string(json, "videoId")
                    // A playlist step without an index throws here rather than falling back.
                    val playlistIndex = Util.intOrNull(json, "index") ?: error("Missing int key " + "index")
                    PlaylistStep(url, playlistIndex, videoId)
                }
                "radio" -> RadioStep(Util.string(json, "videoId"))
                "next" -> NextStep(Util.string(json, "continuation"))
                else -> {
                    // Unknown step kinds restore the queue without a source, as for an unreadable
                    // token.
                    player.playQueue(list, index, positionMs, queueId = queueId, source = source)
                    return true
                }
            }
            // Only ItemRef entries add their video ids as known ids; library entries are skipped.
            val knownIds = list.mapNotNull { (it as? ItemRef)?.videoId }
            val total = Util.intOrNull(json, "total")
            source = EngineQueueSource(engine, step, total, knownIds, sourceLogger)
        }

        player.playQueue(list, index, positionMs, queueId = queueId, source = source)
        return true
    }

    /** Plays [item] on its own. */
    fun play(item: PageItem) = queueVideos(listOf(videoOf(item)), 0, false, null)

    /** Plays [tracks] (PageItem items) from [index], shuffled when [shuffle]; [origin] says where they come from. */
    fun setQueue(tracks: List<*>, index: Int, shuffle: Boolean, origin: QueueOrigin) =
        queueVideos(tracks.map { videoOf(it as PageItem) }, index, shuffle, origin.source)

    fun queueVideos(list: List<VideoItem>, index: Int, shuffle: Boolean, source: QueueSource?) {
        val videos = list.filter { it.type == "video" }
        if (videos.isEmpty()) return
        nowPlaying.value = null
        // The index into the input list is mapped onto the filtered video list and clamped to it.
        val start = list.take(index.coerceAtLeast(0)).count { it.type == "video" }.coerceIn(0, videos.size - 1)

        var items = videos
        if (shuffle) {
            val head = listOf(videos[start])
            // Shuffling keeps the chosen video first and shuffles the rest; minus drops every
            // element equal to it, so duplicates of the lead are removed as well.
            items = head + videos.minus(videos[start]).shuffled()
        }
        session.player.setShuffleEnabled(false)
        val player = session.player
        player.playQueue(
            items.map { QueueItems.fromVideo(it) },
            if (shuffle) 0 else start,
            source = if (shuffle) (if (source != null) ShuffledSource(source) else null) else source,
        )
        // setBusy also clears queue, so only a shuffled start leaves busy set.
        setBusy(shuffle)
    }

    suspend fun playFile(uri: String, videoId: String, title: String?, artist: String?) {
        val localSongs = lookupSource
        if (localSongs != null) {
            // A local song with this key is preferred; otherwise a streamed entry is built.
            val key = Keys.fromString(uri)
            val song = withContext(localSongs.dispatcher) { localSongs.findByKey(key) }
            if (song != null) {
                playSong(song)
                return
            }
        }
        val artworkUrl = if (localSongs != null) {
            val builder = UriBuilder()
            builder.scheme = "art"
            builder.host = "yt"
            builder.appendPath(videoId)
            builder.build().text
        } else {
            Util.thumbnailUrl(videoId)
        }
        session.player.playQueue(listOf(EntryRef(uri, null, title, artist, null, artworkUrl, null)))
    }

    /** Queues the videos [ids] from [index], shuffled ([shuffle]) with the chosen one first, as [queueVideos] does with items. */
    fun queueVideos(ids: List<String?>, index: Int, shuffle: Boolean) {
        val videos = ids.filterNotNull().map { VideoItem("video", it, it, null, null, null, null, null, emptyList(), null, null) }
        queueVideos(videos, index, shuffle, null)
    }

    /** The artist of the playing item; null when nothing plays or it names none. */
    fun currentChannel(): String? {
        val queue = session.player.queue.state.value
        return queue.items.getOrNull(queue.index)?.artist
    }

    /** The song the radio of the artist named [channel] starts from: their channel as the service's search finds it, as a station. */
    suspend fun resolveArtist(channel: String): VideoItem? {
        val found = search(session.dynamicEngine, channel, null, null, logger?.child("radio", null))
            .sections.flatMap { it.items }.firstOrNull { it.type == "channel" } ?: return null
        return RadioMixesKt.resolveStation(this, TrackInfo(found.browseToken ?: found.id, found.title))
    }

    fun playNow(video: VideoItem) {
        val player = session.player
        val list = listOf(QueueItems.fromVideo(video))
        // The item is inserted after the current one and skipped to, so the rest of the queue
        // stays.
        player.playNext(list.map(Item::toQueueItem))
        player.next()
    }

    fun playSongs(index: Int, list: List<LibrarySong>) {
        nowPlaying.value = null
        setBusy(false)
        val player = session.player
        player.playQueue(list.map { QueueItems.fromSong(it) }, index)
    }

    fun playSong(song: LibrarySong) {
        nowPlaying.value = null
        setBusy(false)
        session.player.playQueue(listOf(QueueItems.fromSong(song)))
    }

    /** Plays a play-history entry again: a library song (the entry has its row's id) from its file, else the service's video. */
    fun playAgain(entry: PlayHistoryEntry) = scope.launch {
        val song = entry.mediaId.toLongOrNull()?.let { id -> lookupSource?.let { withContext(it.dispatcher) { it.findById(id) } } }
        if (song != null) playSong(song)
        else queueVideos(listOf(VideoItem("video", entry.mediaId, entry.title ?: entry.mediaId, null, null, entry.artist, null, null, emptyList(), null, null)), 0, false, null)
    }

    fun addToQueue(video: VideoItem) {
        session.player.enqueue(listOf(QueueItems.fromVideo(video)))
    }

    /** Queues [list] at the end, in its order, as one change. */
    fun addToQueue(list: List<VideoItem>) {
        session.player.enqueue(list.map { QueueItems.fromVideo(it) })
    }

    fun startRadio(video: VideoItem) {
        nowPlaying.value = null
        setBusy(false)
        val player = session.player
        val list = listOf(QueueItems.fromVideo(video))
        val engine = session.dynamicEngine
        val videoId = video.id
        val sourceLogger = logger?.child("queue-source", null)
        player.playQueue(list, source = EngineQueueSource(engine, RadioStep(videoId), null, listOf(videoId), sourceLogger))
    }

    /** Plays the videos, swapping in library songs where one is stored for a video. */
    suspend fun playPreferLocal(list: List<VideoItem>, index: Int, shuffle: Boolean) {
        var videos = list.filter { it.type == "video" }
        if (videos.isEmpty()) return
        val start = index.coerceIn(0, videos.size - 1)
        if (shuffle) {
            val head = listOf(videos[start])
            videos = head + videos.minus(videos[start]).shuffled()
        }
        // Lookups run one by one, so the queue keeps the order, and shuffle, chosen above.
        val items = ArrayList<Item>(videos.size)
        for (video in videos) {
            val song = try {
                val source = lookupSource
                if (source == null) {
                    null
                } else {
                    withContext(source.dispatcher) { source.findByVideoId(video.id) }?.firstOrNull()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            items.add(if (song != null) QueueItems.fromSong(song) else QueueItems.fromVideo(video))
        }
        // Playback is started on the main dispatcher after all lookups finish.
        withContext(Dispatchers.Main.immediate) { playResolved(items, shuffle, start) }
    }

    fun setBusy(busy: Boolean) {
        queue = null
        busyState.value = busy
    }

    /** Builds title info for a queue item, looking local entries up in the library. */
    suspend fun resolveMediaInfo(item: Item): PlayerInfo? {
        // Artist text stays empty when the entry has none.
        var artistText = ""

        if (item is ItemRef) {
            val video = toMediaItem(item) ?: return null
            val artist = video.artist
                ?: (video.subtitle?.let { it.substringBefore(" \u2022 ") }
                    ?: artistText)
            // Milliseconds become whole seconds, truncated: 215999 gives 215.
            val seconds = video.durationMs?.let { (it.toLong() / 1000L).toInt() }
            return PlayerInfo(video.id, video.title, artist, seconds)
        }

        if (item !is EntryRef) return null

        val libraryId = item.libraryId ?: return null

        try {
            val source = lookupSource ?: return null
            val song = source.findById(libraryId) ?: return null

            // Library entries with no linked video id yield no info.
            val videoId = song.videoId ?: return null
            val title = item.title ?: item.displayName()

            item.artist?.let { artistText = it }

            val seconds = item.durationMs?.let { (it.toLong() / 1000L).toInt() }

            return PlayerInfo(videoId, title, artistText, seconds)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger?.log(LogLevel.WARN, "library lookup of item $libraryId failed", e)
            return null
        }
    }

    fun startRadioSession(video: VideoItem) {
        val artist = video.artist
            ?: video.subtitle?.substringBefore(" \u2022 ")
            ?: ""
        val listState = ListState(artist, video.id, video.title, null, Thumbnails.bestUrl(video.thumbnails))
        val list = listOf(video)
        val engine = session.dynamicEngine
        val videoId = video.id
        val sourceLogger = logger?.child("queue-source", null)
        val step = RadioStep(videoId)
        val knownIds = listOf(videoId)
        startPlayback(this, listState, list, EngineQueueSource(engine, step, null, knownIds, sourceLogger), null, null, 504)
    }

    /** Skips the current track; within a list, the next upcoming track by the same artist is removed first. */
    fun selectCurrentTrack() {
        val player = session.player
        val snapshot = QueueItems.snapshot(player)
        val current = snapshot.current() ?: return
        scope.launch { onSkipped(current) }
        val track = current as? ItemRef

        val listState = nowPlaying.value
        if (listState != null && track != null) {
            scope.launch { onListSkipped(listState, track) }
            val artist = track.artist?.lowercase(Locale.ROOT)
            if (artist != null) {
                // Only tracks after the current index are searched, matching artist names without
                // regard to case; at most one is removed.
                val sameArtist = snapshot.items.withIndex().firstOrNull { (index, item) ->
                    index > snapshot.currentIndex &&
                        (item as? ItemRef)?.artist?.lowercase(Locale.ROOT) == artist
                }
                if (sameArtist != null) {
                    player.removeAt(sameArtist.index)
                }
            }
        }
        // The removal happens before the skip, so the removed track is never played next.
        player.next()
    }

    /** Likes the current track, or removes the like if it was already saved. */
    fun toggleLike() {
        val current = QueueItems.snapshot(session.player).current() ?: return
        val track = current as? ItemRef

        val listState = nowPlaying.value
        // Outside a list, or for library entries, the like is handled per item only.
        if (listState == null || track == null) {
            scope.launch { toggleItemLike(current) }
            return
        }

        val video = toMediaItem(track)
        val info = video?.let {
            PlayerInfo(
                it.id,
                it.title,
                it.artist ?: it.subtitle?.substringBefore(" \u2022 ") ?: "",
                it.durationMs?.let { m -> (m.toLong() / 1000L).toInt() },
            )
        }

        // The remote like is sent only when a media item could be built; the list-level like is
        // recorded either way.
        if (!isLiked(listState.key(), track.videoId)) {
            info?.let { session.likes().submit("like") { sendLike(it) } }
            scope.launch { onListLiked(listState, track) }
            return
        }
        scope.launch { onListUnliked(listState, track) }
        // A remote unlike is sent only when the session likes hold the id, not when the like
        // exists in the list state alone.
        if (info != null && session.likes().contains(info.id)) {
            session.likes().submit("unlike") { sendUnlike(info) }
        }
    }
}
