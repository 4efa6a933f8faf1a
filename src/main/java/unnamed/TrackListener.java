/*
 * Callback interface whose onUpdate receives the new TrackInfo when the followed track changes.
 */
package unnamed;

/** Told when the track it follows changes. */
public interface TrackListener {
    void onUpdate(TrackInfo track);
}
