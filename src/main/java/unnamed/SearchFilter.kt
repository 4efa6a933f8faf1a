/*
 * Five fixed choices that narrow a play request, with ANY placing no limit on the result's kind.
 */
package unnamed

/**
 * What a voice or search request asks to play: anything, a track, an artist, an album or a playlist
 * (SearchPlaybackResolver takes the first result of that kind; albums are playlists on the service).
 */
enum class SearchFilter {
    ANY,
    TRACK,
    ARTIST,
    ALBUM,
    PLAYLIST,
}
