/*
 * Key function for lazy list items, picked by kind. Only 27 is handled and returns the
 * ArtistInfo's id. Any other kind throws.
 */
package unnamed;

/** The key a list gives each item, chosen by kind: 27 an artist's id (ArtistInfo), so rows keep their identity when the list reorders. */
public final class ItemKeyLambda implements Callback {
    private final int kind;

    public ItemKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 27) {
            return ((ArtistInfo) item).id;
        }
        throw new IllegalStateException("no item key " + kind);
    }
}
