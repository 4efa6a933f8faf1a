/*
 * Holds the value used for an absent fraction-digits field, fixed at construction.
 */
package unnamed;

/** A format's field of fraction digits, with the value it stands for when absent. */
public final class i75 {
    public final Object zero;

    public i75(Object zero) {
        this.zero = zero;
    }
}
