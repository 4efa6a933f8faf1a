/*
 * An immutable holder of one packed Compose colour, kept as a long.
 */
package unnamed;

/** An avatar's data as ComposableLambda3Impl (case 5) reads it: the colour (packed Color) its full-width bar is filled with. */
public final class AvatarData {
    public final long color;

    public AvatarData(long color) {
        this.color = color;
    }
}
