package unnamed;

/** A suggested item: its id and the category it belongs to (null for none). */
public final class Entry {
    public final String id;
    public final String category;

    public Entry(String id, String category) {
        this.id = id;
        this.category = category;
    }
}
