/*
 * Both callbacks default to doing nothing, so an implementer overrides only the change it cares
 * about.
 */
package unnamed;

/** Told when the metadata of the playing item or of the playlist changes. */
public interface PlayerListener {
    default void onMetadataChanged(NodeMetadataWrapper metadata) {
    }

    default void onListMetadataChanged(NodeMetadataWrapper metadata) {
    }
}
