/*
 * An immutable holder of one ColorSchemeKeyTokens value, which ColorResolver.c unwraps to read its
 * colour.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** A Material 3 colour-scheme token (ColorSchemeKeyTokens); ColorResolver.c reads its colour from the theme. */
public final class ColorToken {
    public final ColorSchemeKeyTokens real;

    public ColorToken(ColorSchemeKeyTokens real) {
        this.real = real;
    }
}
