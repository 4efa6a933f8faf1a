/*
 * Gives Java composables Material 3's content colour as a plain long.
 */
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * Material 3's LocalContentColor as the Java composables read it: key is the CompositionLocal, and
 * current() its value as the packed colour they pass on (Color is a value class Java cannot unbox).
 */
object LocalContentColor {
    @JvmField
    val key: CompositionLocal<Color> = androidx.compose.material3.LocalContentColor

    @JvmStatic
    fun current(composer: Composer): Long = (composer.consume(key) as Color).value.toLong()
}
