package unnamed;

/**
 * One item of a page's list block, as the page's script hands it out: kind says what it is
 * ("video", "playlist", "channel", ...), id the item's id at its source, title and subtitle the
 * lines shown, image the thumbnail's address (null when there is none).
 */
public final class Holder2 {
    public final String kind;
    public final String id;
    public final String title;
    public final String subtitle;
    public final String image;

    public Holder2(String kind, String id, String title, String subtitle, String image) {
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
    }

    @Override
    public String toString() {
        return "Holder2(" + kind + ", " + id + ", " + title + ")";
    }
}
