package unnamed

/**
 * An image wanted at [width] x [height] pixels. [uri] names the image (it keys the caches);
 * [sources] are the places it can come from, tried in order of fit.
 */
data class LoadRequest(
    val uri: String,
    val sources: List<ImageSource>,
    val width: Int,
    val height: Int,
    val scale: ScaleMode = ScaleMode.Fill,
) {
    /** The first source, for messages. */
    val source: ImageSource? get() = sources.firstOrNull()
}
