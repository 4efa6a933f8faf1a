/*
 * Gives the key that keeps a library row's identity across recompositions, chosen by kind; kinds 8
 * and 10 share a branch, and any other kind throws.
 */
package unnamed;

/**
 * The key a library list gives a row's item, by kind (Slot takes it): 7 the item itself, 8 and 10
 * a playlist's id (PageRequest), 9 a followed profile's id (ArtistInfo).
 */
public final class LibraryRowKey implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;

    public LibraryRowKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 7:
                // The item is its own key, so equal items get equal keys.
                return item;
            case 8:
            case 10:
                return ((PageRequest) item).id;
            case 9:
                return ((ArtistInfo) item).id;
            default:
                throw new IllegalStateException("no row key " + kind);
        }
    }
}
