/*
 * Three constants whose declaration order gives ordinals 0, 1 and 2.
 */
package unnamed;

/** Where a played list comes from. */
public enum OriginKind {
    Playlist,
    Album,
    Artist
}
