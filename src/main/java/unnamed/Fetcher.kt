/*
 * Image loading goes through fetch. ArtSource implementations write loadArt instead: their fetch
 * packs the IntSize into a Long with packSize and casts loadArt's result to ScaledImage?, so a
 * result of any other type throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.unit.IntSize

/** One kind of image source (remote, bundled resource, embedded cover) for the image loader. */
interface Fetcher {
    /**
     * Loads [location] scaled for [target], or returns null when this fetcher does not handle it.
     * A source it handles but cannot load throws ImageLoadException.
     */
    suspend fun fetch(location: MediaUri, target: IntSize, scale: ScaleMode): ScaledImage?
}

/**
 * A fetcher written against the packed target size: [position] holds the width in its high 32
 * bits and the height in its low 32 bits, as IntSize packs them.
 */
interface ArtSource : Fetcher {
    /**
     * A null result passes through fetch as null, meaning this source does not handle the
     * location.
     */
    suspend fun loadArt(media: MediaUri, position: Long, scale: ScaleMode): Any?

    override suspend fun fetch(location: MediaUri, target: IntSize, scale: ScaleMode): ScaledImage? =
        loadArt(location, packSize(target), scale) as ScaledImage?
}
