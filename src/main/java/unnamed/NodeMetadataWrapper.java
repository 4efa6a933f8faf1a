/*
 * An immutable pair of title and artist; EMPTY is a shared instance with both unknown, held as
 * null.
 */
package unnamed;

/** What is told about a media item or a playlist: its title and artist, either of which may be unknown. */
public final class NodeMetadataWrapper {
    public static final NodeMetadataWrapper EMPTY = new NodeMetadataWrapper(null, null);

    public final String title;
    public final String artist;

    public NodeMetadataWrapper(String title, String artist) {
        this.title = title;
        this.artist = artist;
    }
}
