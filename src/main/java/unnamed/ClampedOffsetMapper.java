/*
 * Maps a Density to a horizontal IntOffset: the current max value minus the offset in pixels,
 * scaled, rounded and clamped at zero.
 */
package unnamed;

public final class ClampedOffsetMapper implements Callback {
    public final float scale;
    public final float offset;
    public final LookupResult maxState;

    public ClampedOffsetMapper(float f, float f2, LookupResult lookupResult) {
        this.scale = f;
        this.offset = f2;
        this.maxState = lookupResult;
    }

    @Override
    public final Object call(Object obj) {
        Density density = (Density) obj;
        density.getClass();
        // Example: max 300, an offset that rounds to 100 px and scale 0.5 give 100. An offset
        // larger than max gives a negative result, which is clamped to 0 below.
        int round = MathUtils.round((((Number) this.maxState.getValue()).intValue() - density.roundToPx(this.offset)) * this.scale);
        if (round < 0) {
            round = 0;
        }
        // x offset in the high 32 bits, y offset zero
        return new IntOffset((long) round << 32);
    }
}
