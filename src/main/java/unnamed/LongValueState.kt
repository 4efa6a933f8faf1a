/*
 * Turns the Java side's packed color and default mask into a Material 3 RippleConfiguration, built
 * once in the constructor.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.ui.graphics.Color

/**
 * Material 3's RippleConfiguration (the default of LocalRippleConfiguration) as the Java code builds
 * it: a packed ripple [color] and the default mask; bit 1 leaves the color at Compose's default
 * (Unspecified, the content color) and the ripple alpha always stays at its default.
 */
@OptIn(ExperimentalMaterial3Api::class)
class LongValueState(color: Long, defaults: Int) {
    @JvmField
    val real: RippleConfiguration =
        if (defaults and 1 != 0) RippleConfiguration() else RippleConfiguration(color = Color(color.toULong()))
}
