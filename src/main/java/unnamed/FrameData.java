/*
 * Holds three untyped values, read as a frame's bytes, width and height; readers must cast them.
 */
package unnamed;

/** Kotlin's Triple as the scan reads it: the upright frame's bytes, width and height. */
public final class FrameData {
    public final Object first;
    public final Object second;
    public final Object third;

    public FrameData(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
