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
}
