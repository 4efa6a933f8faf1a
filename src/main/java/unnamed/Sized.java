/*
 * Builds packed Compose Constraints from four pixel bounds; Compose throws for negative bounds or
 * for a minimum above its maximum.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** s: Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
public final class Sized {
    private Sized() {
    }

    public static long s(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
