/*
 * Holds the single float Java code reads from a one-component animation vector.
 */
package unnamed;

/** Compose's AnimationVector1D as the converters read it: its one component. */
public final class Vector1D {
    public final float value;

    public Vector1D(float value) {
        this.value = value;
    }
}
