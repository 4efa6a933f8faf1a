/*
 * Holds the title and the origin untyped, exactly as passed; the class neither checks nor converts
 * them.
 */
package unnamed;

/** What a playlist is played as: its title and where it comes from. */
public final class PlaylistArgs {
    public final Object title;
    public final Object origin;

    public PlaylistArgs(Object title, Object origin) {
        this.title = title;
        this.origin = origin;
    }
}
