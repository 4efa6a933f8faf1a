/*
 * Holds one constant, DEFAULT, which is always null.
 */
package unnamed;

/** What a node reports before it is attached: no coordinates. */
public final class FallbackValues {
    public static final Object DEFAULT = null;

    private FallbackValues() {
    }
}
