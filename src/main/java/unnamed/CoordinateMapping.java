/*
 * Holds a node's LayoutCoordinates for Java code and prints as them.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** A node's coordinates: Compose's LayoutCoordinates, held as the Java side names it. */
public final class CoordinateMapping {
    public final LayoutCoordinates real;

    public CoordinateMapping(LayoutCoordinates real) {
        this.real = real;
    }

    @Override
    public String toString() {
        // Delegates, so logs show the Compose coordinates' own text.
        return real.toString();
    }
}
