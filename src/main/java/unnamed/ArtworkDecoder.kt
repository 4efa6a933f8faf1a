/*
 * Turns an id or URL and a packed target size into a single load request for the image loader.
 * loadFromUrl chooses between one source and the thumbnail list by whether the string contains a
 * scheme separator, and calls the loader function afresh on each load, so the loader only has to
 * exist once loading begins.
 */
package unnamed

/**
 * Loads artwork through the image loader: a video's thumbnails by its id, or an artwork URL. It
 * takes the loader through [loader] because the loader is built after its sources, this among them.
 */
class ArtworkDecoder(private val loader: () -> ImageLoader) {
    /**
     * Loads [idOrUrl] (a URL, or else a video id) for the target size packed in [position] (IntSize
     * packing). A video id is tried at each thumbnail size; the loader picks the best fit.
     */
    suspend fun loadFromUrl(idOrUrl: String, position: Long, scale: ScaleMode): ScaledImage? {
        // IntSize packing keeps the width in the high 32 bits and the height in the low 32: a
        // position of (320 shl 32) or 180 asks for 320 by 180.
        val target = unpackSize(position)
        // A plain id has no scheme separator, so it becomes the four thumbnail sources below.
        val sources = if ("://" in idOrUrl) listOf(ImageSource(idOrUrl)) else thumbnailsOf(idOrUrl)
        return loader().loadFromSources(LoadRequest(idOrUrl, sources, target.width, target.height, scale))
    }

    /**
     * The thumbnails of a video, largest first. The 4:3 ones hold a 16:9 picture between black
     * bars, so they are taken as Widescreen.
     */
    private fun thumbnailsOf(videoId: String): List<ImageSource> {
        val base = "https://i.ytimg.com/vi/$videoId/"
        return listOf(
            ImageSource(base + "maxresdefault.jpg", 1280, 720),
            ImageSource(base + "sddefault.jpg", 640, 480, AspectMode.Widescreen),
            ImageSource(base + "hqdefault.jpg", 480, 360, AspectMode.Widescreen),
            ImageSource(base + "mqdefault.jpg", 320, 180),
        )
    }
}

/** The image source of embedded covers and video frames of library files. */
typealias CoverImageSource = ArtworkFetcher
