/*
 * Shares one boxed Integer zero, which autoboxing takes from Integer's cache.
 */
package unnamed;

/** The zero a format's absent field stands for. */
public final class ZeroConstant {
    public static final Integer ZERO = 0;

    private ZeroConstant() {
    }
}
