/*
 * Wraps a VideoItem as the selection that a playlist download carries.
 */
package unnamed;

/** A playlist of videos picked for a download: the item it names. */
public final class VideoPlaylist extends SelectedItem {
    public VideoPlaylist(VideoItem info) {
        super(info);
    }
}
