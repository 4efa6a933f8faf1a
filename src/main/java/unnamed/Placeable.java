/*
 * Pairs a Compose Placeable with its width and height, copied at construction.
 */
package unnamed;

/** Compose's Placeable (a measured child) with its measured size, as the Java blocks read it. */
public final class Placeable {
    public final androidx.compose.ui.layout.Placeable real;
    public final int width;
    public final int height;

    public Placeable(androidx.compose.ui.layout.Placeable real) {
        this.real = real;
        // Both sizes are read once here and do not follow the wrapped Placeable afterward.
        this.width = real.getWidth();
        this.height = real.getHeight();
    }
}
