/*
 * Holds a track's four display fields, none of which can change. It defines no equals or hashCode,
 * so two records with equal fields are still different objects.
 */
package unnamed;

/** A track as a list of them is sorted or keyed: its title, artist, album and cover address. */
public final class ItemRecord {
    public final String title;
    public final String artist;
    public final String album;
    public final String thumbnailUrl;

    public ItemRecord(String title, String artist, String album, String thumbnailUrl) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.thumbnailUrl = thumbnailUrl;
    }
}
