/*
 * Holds one constant taken from PackedColor.c when the class is initialised.
 */
package unnamed;

/** Color.White, packed (PackedColor.c), as the media screens read it. */
public final class ColorsHelper {
    public static final long white = PackedColor.c;

    private ColorsHelper() {
    }
}
