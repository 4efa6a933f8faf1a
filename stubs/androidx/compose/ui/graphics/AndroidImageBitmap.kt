// Stand-in for Compose Android's ImageBitmap.asAndroidBitmap() (Android-only, not served): the
// served Compose is the desktop one, whose images are Skia bitmaps, so this copies the pixels into
// an android.graphics.Bitmap of the same size.
@file:JvmName("AndroidImageBitmapStub")

package androidx.compose.ui.graphics

import android.graphics.Bitmap

fun ImageBitmap.asAndroidBitmap(): Bitmap {
    val pixels = IntArray(width * height)
    readPixels(pixels)
    // This returns a copy, where Compose Android hands back the bitmap that already sits behind
    // the ImageBitmap.
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}
