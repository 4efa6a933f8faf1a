/*
 * Exposes Remember.EMPTY under the name the media screens use for an unused slot.
 */
package unnamed;

/** Compose's Composer.Empty as the media screens name it: EMPTY is what rememberedValue() gives for an unused slot. */
public final class Sentinels {
    public static final EmptyMarker EMPTY = Remember.EMPTY;

    private Sentinels() {
    }
}
