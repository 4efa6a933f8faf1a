package unnamed;

/** A row of two texts as a list shows it: the primary line and the secondary one under it. */
public final class DisplayRow {
    public final String primary;
    public final String secondary;

    public DisplayRow(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
