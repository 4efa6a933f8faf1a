/*
 * Types a Compose Shape as rounded, handing it unchanged to ShapeValue's constructor.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

/** A rounded or circle Shape (Shapes.rounded, Shapes.circle) as the media screens type it. */
public final class RoundedShape extends ShapeValue {
    public RoundedShape(Shape real) {
        super(real);
    }
}
