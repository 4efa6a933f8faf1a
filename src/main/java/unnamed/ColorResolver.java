/*
 * Reads a token's packed colour from the current Material 3 scheme through the composer. It calls
 * composer.sync before returning the colour.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;

/** c: the theme's colour (packed) for a Material 3 colour token. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static long c(ColorToken token, Composer composer) {
        long color = ColorSchemeKt.getValue(token.real, composer.real, 0);
        composer.sync();
        return color;
    }
}
