/*
 * Gives the empty-slot marker an EmptyMarker type; the cast cannot fail, since the marker's class
 * implements both types.
 */
package unnamed;

/** Composer.Empty under the name some composables read it (the same object as ComposerSentinels.a). */
public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = (EmptyMarker) ComposerSentinels.a;

    private ComposerDefaults() {
    }
}
