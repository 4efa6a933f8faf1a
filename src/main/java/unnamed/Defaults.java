/*
 * Holds a component kind, plus shared static defaults: the stream format endpoint, an empty
 * scatter set and the icon of a search list's second section.
 */
package unnamed;

/** Default settings; kind tells which component's defaults an instance holds (0: the player helper's). */
public final class Defaults {
    /** Where the chosen stream format options go (AppComponents.loadWithFormat), and where they are read from. */
    public static final Endpoint ENDPOINT = new Endpoint("stream-format");

    /** An empty set, the one a listener set is made from before its first listener. */
    public static final androidx.collection.MutableScatterSet EMPTY = new androidx.collection.MutableScatterSet(0);

    public final int kind;

    /** The icon of a search list's second section (the followed): a bookmark. */
    public static androidx.compose.ui.graphics.vector.ImageVector secondarySectionIcon() {
        // Asks AccountScreenPartsKt on every call, so this is always the same icon it gives as its
        // collection icon.
        return AccountScreenPartsKt.getCollectionIcon();
    }

    public Defaults(int kind) {
        this.kind = kind;
    }
}
