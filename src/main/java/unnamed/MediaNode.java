/*
 * Holds one item of the in-car tree as immutable public fields. The library builds full nodes
 * through the constructor, while of wraps a bare id that comes from outside the tree. Only a node
 * the library resolved carries an IssuedToken, whose callback plays it.
 */
package unnamed;

/**
 * An item of the in-car tree, and a source of media that a player plays from (PlayerApi.setNode, insertNode,
 * removeNode): its id, what a car shows of it, whether it plays or opens a list of its own, the row group it shows
 * under, and, for an item the library resolved, the token whose callback plays it.
 */
public final class MediaNode {
    public final String mediaId;
    public final String title;
    public final String subtitle;
    public final String artworkUrl;
    public final boolean playable;
    public final String group;
    public final IssuedToken folderIssuedToken;

    public MediaNode(String mediaId, String title, String subtitle, String artworkUrl, boolean playable, String group, IssuedToken folderIssuedToken) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.artworkUrl = artworkUrl;
        this.playable = playable;
        this.group = group;
        this.folderIssuedToken = folderIssuedToken;
    }

    /** The node a browser's item stands for by its id alone, as an item from outside the tree comes in. */
    public static MediaNode of(String mediaId) {
        // The node is marked playable but has no title, artwork, group or token, so only its id
        // says what to play.
        return new MediaNode(mediaId, null, null, null, true, null, null);
    }

    /** What the library gives with a node it resolved: callback plays it, handed the playback controller. */
    public static final class IssuedToken {
        public final Callback callback;

        public IssuedToken(Callback callback) {
            this.callback = callback;
        }
    }
}
