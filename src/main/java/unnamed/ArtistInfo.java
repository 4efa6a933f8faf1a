/*
 * Holds an artist's display strings as immutable fields; the three-argument constructor leaves
 * image null, so callers without a picture need not pass one.
 */
package unnamed;

/** An artist (a channel) as the artist header and rows show it: its channel id, name and the line under it. */
public final class ArtistInfo {
    public final String id;
    public final String name;
    public final String detail;
    /** The address of the artist's picture, or null where none is known (the artist rows draw it round). */
    public final String image;

    public ArtistInfo(String id, String name, String detail) {
        this(id, name, detail, null);
    }

    public ArtistInfo(String id, String name, String detail, String image) {
        this.id = id;
        this.name = name;
        this.detail = detail;
        this.image = image;
    }
}
