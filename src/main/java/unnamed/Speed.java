/*
 * Two floats fixed at construction. DEFAULT is one instance with both set to 1, and nothing here
 * limits the range.
 */
package unnamed;

/** How fast playback runs, and the pitch it is heard at; 1 is normal for both. */
public final class Speed {
    public static final Speed DEFAULT = new Speed(1f, 1f);

    public final float speed;
    public final float pitch;

    public Speed(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
