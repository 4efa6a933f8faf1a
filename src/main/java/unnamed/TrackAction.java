/*
 * Lists the five actions a track's menu offers, three of them download variants.
 */
package unnamed;

/** What a track's menu can do with it: queue it next or last, or download it (as it comes, as m4a or as mp3). */
public enum TrackAction {
    QUEUE_NEXT,
    QUEUE_LAST,
    DOWNLOAD,
    DOWNLOAD_M4A,
    DOWNLOAD_MP3
}
