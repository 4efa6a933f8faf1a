/*
 * Describes one listed item with final display fields and two optional fields filled in after
 * construction; type mirrors kind for code that reads that name.
 */
package unnamed;

/**
 * One item of a page's list block, as the page's script hands it out: kind says what it is
 * ("video", "playlist", "channel", ...), id the item's id at its source, title and subtitle the
 * lines shown, image the thumbnail's address (null when there is none).
 */
public final class PageItem {
    public final String kind;
    public final String id;
    public final String title;
    public final String subtitle;
    public final String image;
    /** kind under the name the queue code reads. */
    public final String type;
    /** Who performs it and its length in milliseconds, where the list gives them (null otherwise). */
    public String artist;
    /**
     * A boxed Long, so null can stand for a length the list does not give.
     */
    public Long durationMs;

    public PageItem(String kind, String id, String title, String subtitle, String image) {
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        // type is final and set from the same argument, so it always equals kind.
        this.type = kind;
    }

    @Override
    public String toString() {
        // Only kind, id and title are printed: kind "video", id "abc" and title "Song" give
        // PageItem(video, abc, Song).
        return "PageItem(" + kind + ", " + id + ", " + title + ")";
    }
}
