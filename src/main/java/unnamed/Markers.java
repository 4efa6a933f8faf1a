/*
 * Exposes the composer's empty-slot value as one constant, so remember blocks can test a
 * remembered value against it.
 */
package unnamed;

/**
 * Compose's Composer.Empty under the name the remember blocks compare with: EMPTY is the value
 * Composer.rememberedValue() gives back for a slot that holds nothing yet (ComposerSentinels.a).
 */
public final class Markers {
    public static final ColorValue EMPTY = ComposerSentinels.a;

    private Markers() {
    }
}
