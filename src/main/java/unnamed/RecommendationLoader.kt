/*
 * Loads browse content for a car screen (library playlists, popular and saved artists,
 * recommendations, personal mixes) and starts playback from a chosen station id. Loaders that
 * return stations pass each artist through cacheTrack, which stores it in trackCache under mutex;
 * playSeed later looks seeds up there before trying other sources. Calls into the player or
 * controller that must run on the main dispatcher are wrapped in
 * withContext(Dispatchers.Main.immediate). Where failures are caught, CancellationException is
 * rethrown and other exceptions become null, false or an empty list, sometimes with a warning log.
 */
package unnamed

import java.util.HashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.jetbrains.compose.resources.getString

suspend fun lookupTrackId(
    player: PlayerViewModel,
    track: TrackInfo,
): String? {
    // The stored videoId is returned as is, then a musicId is converted. Only when neither exists
    // is the id resolved remotely, capped at 6 seconds; a timeout or any non-cancellation
    // exception gives null.
    track.videoId?.let { return it }
    track.musicId?.let { return it.toTrackId() }
    return try {
        withTimeoutOrNull(6_000) {
            resolveTrackId(player, track)
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates; the catch-all below would otherwise
        // swallow it.
        throw e
    } catch (e: Exception) {
        null
    }
}

/**
 * A playlist without tracks queues an empty id list; count and false are passed through to
 * queueVideos unchanged.
 */
suspend fun loadRelatedTracks(
    player: PlayerViewModel,
    id: Long,
    count: Int,
) = player.repository().getPlaylist(id)
    .tracks
    .orEmpty()
    .map { item -> item.videoId() }
    .let { ids -> player.queue().queueVideos(ids, count, false) }

suspend fun playSeed(
    player: PlayerViewModel,
    seed: String,
): Boolean {
    // Mix ids are "your-mix:<index>", artist ids are "artist:<id>"
    if (seed.startsWith("your-mix:")) {
        // For "your-mix:2" the index is 2; a non-numeric suffix or an index with no matching mix
        // returns false.
        val index = seed.removePrefix("your-mix:").toIntOrNull() ?: return false
        val mix = loadYourMixes(player).firstOrNull { it.index == index } ?: return false
        val title = getString(Res.string.yourMixTitle, mix.artists.firstOrNull()?.name.orEmpty())
        return withContext(Dispatchers.Main.immediate) {
            player.playMix(mix, title)
        }
    }

    // Lookup order: the cached track (the lock is held only for the map read), then a saved artist
    // whose mediaId equals the seed, then a bare TrackInfo built from the text after "artist:".
    // Any other seed returns false.
    val track = mutex.withLock {
        trackCache[seed]
    } ?: parseArtists(preferenceState(player.settings, PreferenceKeys.savedArtists).value)
        .firstOrNull { it.mediaId() == seed }
    ?: if (seed.startsWith("artist:")) {
        TrackInfo(seed.removePrefix("artist:"))
    } else {
        return false
    }
    // A null station from resolveStation means nothing starts and false is returned.
    val resolved = withContext(Dispatchers.Main.immediate) {
        resolveStation(player, track)
    } ?: return false
    startArtistRadio(player, resolved)
    return true
}

suspend fun loadHomeSections(player: PlayerViewModel): List<CarPlaylist>? {
    // Signed out gives null rather than an empty list.
    if (!player.repository().isSignedIn()) {
        return null
    }
    // A fresh fetch is tried first, then the last known library value; if both are null, so is the
    // result.
    val library = player.repository().fetchLibraryOrNull()
        ?: player.repository().library.value
        ?: return null
    return library.playlists.map {
        CarPlaylist(it.id, it.title, it.author, it.thumbnailUrl, it.trackCount())
    }
}

suspend fun loadPopularArtists(player: PlayerViewModel): List<CarStation> {
    val results = try {
        loadBrowseSections(player.engine, player.logger?.get("car", null))
            .sections
            .flatMap { it.items }
            .filter { it.type == "channel" }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        player.logger?.get("car", null)?.log(LogLevel.WARN, "car popular artists failed", e)
        emptyList()
    }
    // At most 24 channel items are kept, and each one is cached so playSeed can find it by its
    // mediaId.
    return results.take(24).map {
        val artist = TrackInfo(it.id, it.title, thumbnailUrl = bestThumbnailUrl(it.thumbnails))
        cacheTrack(artist, null, bestThumbnailUrl(it.thumbnails))
    }
}

suspend fun loadPlaylistTracks(
    player: PlayerViewModel,
    formatter: SubtitleFormatter,
): List<CarStation> {
    // Waits up to 5 seconds for the first non-null session value; with no session or on timeout
    // the result is an empty list.
    val library = player.session?.let { session ->
        withTimeoutOrNull(5_000) { session.filterNotNull().first() }
    }
    val artists = library?.artists.orEmpty().map {
        TrackInfo(it.id, it.name, it.subtitle, thumbnailUrl = it.thumbnailUrl)
    }
    val subtitle: (TrackInfo) -> String? = { formatter.format(it) }
    // Artists are cached concurrently; the mutex serialises the map writes, and awaitAll returns
    // the stations in input order.
    return coroutineScope {
        artists.map { artist ->
            async { cacheTrack(artist, subtitle(artist), artist.thumbnailUrl) }
        }.awaitAll()
    }
}

suspend fun loadAlbumInfo(
    player: PlayerViewModel,
    formatter: SubtitleFormatter,
): Pair<String, List<CarStation>>? {
    val library = player.session?.let { session ->
        withTimeoutOrNull(5_000) { session.filterNotNull().first() }
    }
    // With no seed, the whole result is null.
    val (seed, similar) = pickRecommendationSeed(player, library) ?: return null
    val title = seed.name
    val artists = similar.map {
        TrackInfo(it.id, it.name, it.subtitle, thumbnailUrl = it.thumbnailUrl)
    }
    val subtitle: (TrackInfo) -> String? = { formatter.format(it) }
    val stations = coroutineScope {
        artists.map { artist ->
            async { cacheTrack(artist, subtitle(artist), artist.thumbnailUrl) }
        }.awaitAll()
    }
    return Pair(title, stations)
}

suspend fun playArtistRadio(controller: MusicPlaybackController): Boolean {
    // Both lookups run on the main dispatcher, and either returning null gives false.
    val channel = withContext(Dispatchers.Main.immediate) {
        controller.currentChannel()
    } ?: return false
    val artist = withContext(Dispatchers.Main.immediate) {
        controller.resolveArtist(channel)
    } ?: return false
    startArtistRadio(controller.player, artist)
    return true
}

/**
 * A plain HashMap, so every read and write of it in this file holds mutex.
 */
val trackCache = HashMap<String, TrackInfo>()

val mutex = Mutex()

suspend fun cacheTrack(
    track: TrackInfo,
    subtitle: String?,
    imageUrl: String?,
): CarStation {
    mutex.withLock {
        trackCache[track.mediaId()] = track
    }
    // The station id is the track's mediaId, the same key stored in trackCache.
    return CarStation(track.mediaId(), track.title, subtitle, imageUrl, false)
}

/**
 * combine emits only after all four flows have emitted once, then again on any change.
 */
fun buildStateFlow(controller: MusicPlaybackController): Flow<CarStationUiState> = combine(
    controller.nowPlayingFlow,
    controller.player.connection.isLoading,
    preferenceState(controller.player.settings, PreferenceKeys.carShortcuts),
    controller.player.repository().library,
) { nowPlaying, isLoading, shortcuts, library ->
    CarStationUiState(nowPlaying, isLoading, shortcuts, library)
}

suspend fun appendSelectionToState(player: PlayerViewModel): List<CarStation> {
    val mixes = try {
        loadYourMixes(player)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        player.logger?.get("car", null)?.log(LogLevel.WARN, "car your mixes failed", e)
        emptyList()
    }
    return mixes.map { mix ->
        val id = "your-mix:${mix.index}"
        val title = getString(Res.string.yourMixTitle, mix.artists.firstOrNull()?.name.orEmpty())
        // Empty artist names give the no-artists text; more than 3 artists (for example 5) use the
        // many-artists format; 1 to 3 use the plain list.
        val subtitle = if (mixArtistNames(mix).length == 0) {
            getString(Res.string.yourMixNoArtists)
        } else if (mix.artists.size > 3) {
            getString(Res.string.yourMixManyArtists, mixArtistNames(mix))
        } else {
            getString(Res.string.yourMixArtists, mixArtistNames(mix))
        }
        CarStation(id, title, subtitle, mix.imageUrl, true)
    }
}
