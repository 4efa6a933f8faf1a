package unnamed

/**
 * One place an image can be loaded from. [width] and [height] are the size the source declares,
 * 0 when unknown.
 */
data class ImageSource(
    val uri: String,
    val width: Int = 0,
    val height: Int = 0,
    val aspect: AspectMode = AspectMode.Original,
)
