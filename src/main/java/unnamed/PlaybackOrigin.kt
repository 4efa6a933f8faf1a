/*
 * Names where a queue was started; the only kind is a playlist.
 */
package unnamed

/** The kind of page a queue was started from. */
enum class PlaybackOrigin {
    Playlist,
}
