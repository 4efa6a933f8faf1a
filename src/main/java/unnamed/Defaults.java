package unnamed;

/** Default settings; kind tells which component's defaults an instance holds (0: the player helper's). */
public final class Defaults {
    /** Where the chosen stream format options go (AppComponents.loadWithFormat), and where they are read from. */
    public static final Endpoint ENDPOINT = new Endpoint("stream-format");

    /** An empty set, the one a listener set is made from before its first listener. */
    public static final androidx.collection.MutableScatterSet EMPTY = new androidx.collection.MutableScatterSet(0);

    public final int kind;

    public Defaults(int kind) {
        this.kind = kind;
    }
}
