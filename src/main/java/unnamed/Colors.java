/*
 * Two shared ColorValue constants, built once at class load by wrapping ContentScale's Crop and
 * Fit through ColorValue.of. The class cannot be instantiated.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Compose's ContentScale constants as the Java composables name them. */
public final class Colors {
    /** ContentScale.Crop: fills the bounds, cutting off what overflows (thumbnails). */
    public static final ColorValue a = ColorValue.of(ContentScale.Companion.getCrop());
    /** ContentScale.Fit, the default of an image. */
    public static final ColorValue b = ColorValue.of(ContentScale.Companion.getFit());

    private Colors() {
    }
}
