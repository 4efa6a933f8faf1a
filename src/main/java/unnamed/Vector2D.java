/*
 * Holds the two floats of a two-component animation vector, in order v1 then v2.
 */
package unnamed;

/** Compose's AnimationVector2D as the converters read it: its two components. */
public final class Vector2D {
    public final float v1;
    public final float v2;

    public Vector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }
}
