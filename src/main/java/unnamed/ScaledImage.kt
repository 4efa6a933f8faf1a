/*
 * Holds the decoded image with its source size; bitmap returns that same image object.
 */
package unnamed

import androidx.compose.ui.graphics.ImageBitmap

/** A decoded [image] and the size ([width] x [height]) of the source it was scaled from. */
class ScaledImage(val image: ImageBitmap, val width: Int, val height: Int) {
    val bitmap: ImageBitmap get() = image
}
