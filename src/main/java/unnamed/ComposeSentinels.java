/*
 * Holds one constant that aliases ComposerSentinels.a; the private constructor prevents any
 * instance.
 */
package unnamed;

/** Compose's Composer.Empty under the name the navigation host compares remembered values with (ComposerSentinels.a). */
public final class ComposeSentinels {
    public static final Object EMPTY = ComposerSentinels.a;

    private ComposeSentinels() {
    }
}
