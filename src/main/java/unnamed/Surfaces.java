/*
 * Calls the Material surface through ComposeThin, unwrapping shape and composer. It puts in a
 * default wherever a defaults bit is set or the argument is null. color and contentColor are
 * always passed as given.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;

/**
 * Material 3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
 * border, content), elevations in dp; changed and the default mask as Compose passes them
 * (bit 0 modifier, 1 shape, 2 color, 3 contentColor, 4 tonalElevation, 5 shadowElevation, 6 border).
 */
public final class Surfaces {
    private Surfaces() {
    }

    public static void a(ViewModelRef modifier, ShapeValue shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            BorderStroke border, Object content, Composer composer, int changed, int defaults) {
        // Each default bit swaps one argument: defaults 0x30 sets both elevations to 0 dp, and
        // 0x40 drops the border.
        ComposeThin.surface(
                (defaults & 1) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                (defaults & 2) != 0 || shape == null ? androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape() : shape.real,
                color, contentColor,
                (defaults & 0x10) != 0 ? 0.0F : tonalElevation,
                (defaults & 0x20) != 0 ? 0.0F : shadowElevation,
                (defaults & 0x40) != 0 ? null : border,
                ComposeBridge.content0(content), composer.real, 0);
        composer.sync();
    }
}
