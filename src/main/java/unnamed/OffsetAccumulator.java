/*
 * Clamps the running sum at zero: from 5, a delta of -8 gives 0, not -3.
 */
package unnamed;

/**
 * How far a drag has pulled so far, in pixels. It never goes below zero, so a drag back only takes
 * back what was pulled.
 */
public final class OffsetAccumulator {
    public float current;

    public void apply(float delta) {
        current = Math.max(0.0F, current + delta);
    }
}
