package unnamed

import io.eltavan.imageloader.ImageLoadException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.encodeUtf8

class ArtworkFetcher(
    private val mediaProvider: ArtworkDecoder,
    private val pictureSource: MediaLibrary,
    private val artworkCache: ImageDiskCache,
    private val artworkStore: FfmpegRunner,
) : ArtSource {

    override suspend fun loadArt(
        media: MediaUri,
        position: Long,
        scale: ScaleMode,
    ): Any? {
        // The raw text is used both to pick the branch below and in every error message, so
        // failures report the exact uri that was requested.
        val uriText = media.raw
        if (media.host?.toString() != "art") return null
        // The branch is chosen by the raw text from the query offset to the end; a null query
        // matches no branch and yields null, like any unknown text.
        return when (media.query?.let { uriText.substring(it) }) {
            "yt" -> {
                // Only the last path segment is kept, so a path ending "/x/abc" gives "abc"; a
                // trailing slash leaves it empty and fails as Unsupported.
                val id = media.path().toString().substringAfterLast('/')
                    .ifEmpty {
                        throw ImageLoadException(ErrorType.Unsupported, "malformed art uri: $uriText")
                    }
                mediaProvider.loadFromUrl(id, position, scale)
            }

            "pic" -> {
                // The last segment must parse as a Long, so "/pic/42" gives 42, while "/pic/cover"
                // fails as Unsupported before any lookup.
                val id = media.path().toString().substringAfterLast('/')
                    .toLongOrNull()
                    ?: throw ImageLoadException(ErrorType.Unsupported, "malformed art uri: $uriText")
                val item = pictureSource.loadPicture(id)
                    ?: throw ImageLoadException(ErrorType.NotFound, "no media item for art uri: $uriText")
                val artworkUrl = item.artworkUrl
                // Embedded art takes precedence over artworkUrl, which takes precedence over a
                // video frame; an item with none of the three fails as NotFound.
                val kind = if (item.embeddedArt != null) {
                    "cover"
                } else {
                    if (artworkUrl != null) {
                        // The url case returns here directly and skips the disk cache and key
                        // below.
                        return mediaProvider.loadFromUrl(artworkUrl, position, scale)
                    }
                    if (item.videoTrack == null) {
                        throw ImageLoadException(
                            ErrorType.NotFound,
                            "media item $id has no artwork source: $uriText",
                        )
                    }
                    "frame"
                }
                // Cache key built from the artwork kind and the item's identity
                val key = "$kind:${item.uri}:${item.size}:${item.dateModified}".encodeUtf8().sha256().hex()
                // A cache miss extracts the source and stores it, and whatever put returns becomes
                // the entry that is decoded.
                val entry = withContext(Dispatchers.IO) { artworkCache.get(key) }
                    ?: run {
                        // Not cached yet: extract the embedded cover or a video frame and store it
                        val source = if (kind == "cover") {
                            withContext(Dispatchers.IO) {
                                artworkStore.extract(item.uri, { it.readCover() }, { it.coverFormat() })
                            }
                        } else {
                            withContext(Dispatchers.IO) {
                                artworkStore.extract(item.uri, { it.readFrame() }, { it.frameFormat() })
                            }
                        }
                        // use closes the extracted stream once put has read from it, even if put
                        // throws.
                        source.use { stream ->
                            withContext(Dispatchers.IO) { artworkCache.put(key, stream::read, uriText) }
                        }
                    }
                runExclusive(uriText) { artworkCache.decode(entry, position, scale) }
            }

            else -> null
        }
    }
}
