/*
 * Keeps the media session's current metadata in a state flow for collectors.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The media session's side of the app: [metadata] is what it shows now (null before anything plays). */
class MediaSessionHolder {
    @JvmField val metadata = MutableStateFlow<MediaMetadataInfo?>(null)
}
