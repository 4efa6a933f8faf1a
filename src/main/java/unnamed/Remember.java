/*
 * Reads ComposerSentinels.a once at class load and exposes it, cast to EmptyMarker, as a constant.
 */
package unnamed;

/** Compose's Composer.Empty as the home screen names it: EMPTY is what rememberedValue() gives for an unused slot. */
public final class Remember {
    public static final EmptyMarker EMPTY = (EmptyMarker) ComposerSentinels.a;

    private Remember() {
    }
}
