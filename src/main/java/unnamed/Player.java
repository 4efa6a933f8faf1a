/*
 * Wraps one Compose Path, kept in real for the draw callbacks to fill.
 */
package unnamed;

/** A shape the draw callbacks fill (Compose's Path). */
public final class Player {
    public final androidx.compose.ui.graphics.Path real;

    public Player(androidx.compose.ui.graphics.Path real) {
        this.real = real;
    }
}
