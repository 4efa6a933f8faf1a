/*
 * Turns a media file's ffmpeg probe into MediaTags: read picks the probe by kind, and tagsOf maps
 * container tags and streams to fields. Blank text becomes null, and so do numbers that fail to
 * parse.
 */
package unnamed

/** Reads the tags of media files. [kind] picks how: 25 reads them with ffmpeg through [runner]. */
class TagReader(val kind: Int, val runner: FfmpegRunner) {
    /** The tags of [uri]; throws IOException when they cannot be read. */
    fun read(uri: String): MediaTags = when (kind) {
        // Any kind other than 25 throws on every call, not at construction.
        25 -> tagsOf(runner.probe(uri))
        else -> throw IllegalStateException("no tag reader of kind $kind")
    }

    fun tagsOf(metadata: MediaFileMetadata): MediaTags {
        val container = metadata.container
        val tags = container.tags
        // Streams of other types are dropped. The first attached-picture video stream is the
        // cover, and the first other video stream is the video track.
        val streams = metadata.streams.filterIsInstance<StreamInfo>()
        val cover = streams.firstOrNull { it.type == "video" && it.attachedPicture }
        val video = streams.firstOrNull { it.type == "video" && !it.attachedPicture }
        val audio = streams.firstOrNull { it.type == "audio" }
        // A blank album_artist gives null without trying albumartist, because the fallback is
        // taken before the blank check. The codec is the audio stream's, or the video's when there
        // is no audio.
        return MediaTags(
            title = tags["title"]?.ifBlank { null },
            artist = tags["artist"]?.ifBlank { null },
            album = tags["album"]?.ifBlank { null },
            albumArtist = (tags["album_artist"] ?: tags["albumartist"])?.ifBlank { null },
            genre = tags["genre"]?.ifBlank { null },
            // "3/12" is track 3 of 12.
            trackNumber = tags["track"]?.substringBefore('/')?.trim()?.toLongOrNull(),
            discNumber = tags["disc"]?.substringBefore('/')?.trim()?.toLongOrNull(),
            // Dates come as "2001", "2001-05-02" or the like; the year is their first four digits.
            year = (tags["date"] ?: tags["year"])?.let { YEAR.find(it)?.value?.toLongOrNull() },
            durationMs = container.durationMs,
            embeddedArt = cover?.index?.toLong(),
            videoTrack = video?.index?.toLong(),
            bitrate = container.bitrate,
            container = container.format,
            codec = (audio ?: video)?.codec,
        )
    }

    private companion object {
        val YEAR = Regex("\\d{4}")
    }
}
