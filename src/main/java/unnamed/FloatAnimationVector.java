/*
 * Animation vector that holds one mutable float alongside the superclass's long.
 */
package unnamed;

public final class FloatAnimationVector extends AnimationVector {
    public float value;

    public FloatAnimationVector(long j, float c) {
        super(j);
        this.value = c;
    }

    @Override
    public final void copyFrom(AnimationVector other) {
        other.getClass();
        // Throws ClassCastException if other is a different vector subtype. Only the float is
        // copied.
        this.value = ((FloatAnimationVector) other).value;
    }

    @Override
    public final AnimationVector newInstance(long j) {
        return new FloatAnimationVector(j, this.value);
    }
}
