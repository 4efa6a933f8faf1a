/*
 * Resolves theme shapes and builds rounded shapes for Java composables, wrapping each result for
 * the Java side.
 */
package unnamed;

import androidx.compose.material3.ShapesKt;

/** b: the theme's shape for a Material 3 shape token. */
public final class Shapes {
    private Shapes() {
    }

    public static ShapeValue b(ShapeToken token, Composer composer) {
        // Reads the shape the current Material theme maps to the token, so the result follows the
        // theme; sync comes after this call into Compose.
        ShapeValue shape = new ShapeValue(ShapesKt.getValue(token.real, composer.real, 0));
        composer.sync();
        return shape;
    }

    /** CircleShape, as the media screens read it. */
    public static final RoundedShape circle = new RoundedShape(androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());

    /** RoundedCornerShape(radius dp). */
    public static RoundedShape rounded(float radius) {
        // For example, rounded(12f) gives 12dp corners.
        return new RoundedShape(ComposeThin.roundedCorners(radius));
    }
}
