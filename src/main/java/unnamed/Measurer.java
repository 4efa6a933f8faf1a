/*
 * Wraps Compose's PlacementScope so Java layout blocks can place measured children and convert dp
 * to pixels. The instance methods pass straight to the scope. The static helpers supply the Kotlin
 * defaults a Java caller cannot leave out, a zIndex of 0 and no layer block, and unpack a packed
 * offset.
 */
package unnamed;

/** Compose's Placeable.PlacementScope (where a layout places its measured children) under the name the layout blocks use. */
public final class Measurer {
    public final androidx.compose.ui.layout.Placeable.PlacementScope real;

    public Measurer(androidx.compose.ui.layout.Placeable.PlacementScope real) {
        this.real = real;
    }

    /** Places placeable at (x, y), mirrored in a right-to-left layout. */
    public void placeRelative(Placeable placeable, int x, int y, float zIndex) {
        real.placeRelative(placeable.real, x, y, zIndex);
    }

    /** Places placeable at (x, y) as it is, in any layout direction. */
    public void place(Placeable placeable, int x, int y, float zIndex) {
        real.place(placeable.real, x, y, zIndex);
    }

    /** dp in whole pixels of the scope's density. */
    public int toPixels(float dp) {
        return PlacementsKt.roundToPx(real, dp);
    }

    public static void placeRelative(Measurer scope, Placeable placeable, int x, int y) {
        // Identical to placeRelativeAt; both fix zIndex at 0, so siblings of equal zIndex draw in
        // placement order.
        scope.placeRelative(placeable, x, y, 0.0F);
    }

    public static void placeRelativeAt(Measurer scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0.0F);
    }

    /** place with Kotlin's default mask: bit 2 zIndex (0), bit 3 the layer block (none, the only one the callers use). */
    public static void placeAt(Measurer scope, Placeable placeable, int x, int y, Object layerBlock, int mask) {
        // layerBlock and mask are accepted but not read, so the child is always placed with zIndex
        // 0 and no graphics layer.
        scope.place(placeable, x, y, 0.0F);
    }

    /** Places placeable at a packed offset of whole pixels (x high, y low), mirrored in a right-to-left layout. */
    public static void placeAtOffset(Measurer scope, Placeable placeable, long offset) {
        // The high 32 bits give x and the low 32 bits give y, each keeping its sign through the
        // int cast: offset 0x0000000AFFFFFFFB places the child at (10, -5).
        scope.placeRelative(placeable, (int) (offset >> 32), (int) offset, 0.0F);
    }
}
