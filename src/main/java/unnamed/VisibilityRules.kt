/*
 * Decides for the image loader whether an image of a given size is large enough for a target,
 * unpacking the target's width and height from one long.
 */
package unnamed

/** The fit test of the image loader, callable from Java with the target packed as a long. */
object VisibilityRules {
    /**
     * Whether [size] (a Pair of width and height) covers the [target] packed as IntSize packs it.
     * With Fill both sides must reach the target; with Fit the image scaled to fit the target must
     * not be upscaled, so the side that limits the fit must reach it.
     */
    @JvmStatic
    fun isVisible(size: Pair<*, *>, target: Long, scale: ScaleMode): Boolean {
        val width = (size.first as Number).toLong()
        val height = (size.second as Number).toLong()
        // The high 32 bits are the width and the low 32 bits the height. Example: for target
        // 100x50 and size (80, 60), Fill fails because 80 < 100, but Fit passes because 60 >= 50.
        // A side that is not a Number throws.
        val targetWidth = target shr 32
        val targetHeight = target and 0xFFFFFFFFL
        return when (scale) {
            ScaleMode.Fill -> width >= targetWidth && height >= targetHeight
            // Fit scales by min(tw/w, th/h); no upscaling means that factor is at most 1, that is
            // w >= tw or h >= th.
            ScaleMode.Fit -> width >= targetWidth || height >= targetHeight
        }
    }
}
