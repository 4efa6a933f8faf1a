/*
 * Wraps a material3 ShapeKeyTokens so Java code can pass it to Shapes.b, which reads token.real.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/** A Material 3 shape token (ShapeKeyTokens); Shapes.b reads its shape from the theme. */
public final class ShapeToken {
    public final ShapeKeyTokens real;

    public ShapeToken(ShapeKeyTokens real) {
        this.real = real;
    }
}
