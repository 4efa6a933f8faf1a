package unnamed;

/** An entry of a list that carries one value (payload); ValueConverter's default kind gives that value. */
public final class PlaylistItem {
    public final Object payload;

    public PlaylistItem(Object payload) {
        this.payload = payload;
    }
}
