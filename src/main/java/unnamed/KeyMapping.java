/*
 * Holds an immutable pair of pixel dimensions, width first and height second, set at construction.
 */
package unnamed;

/** A width (first) and height (second) in pixels, such as the size of the surface video is drawn on. */
public final class KeyMapping {
    public final int first;
    public final int second;

    public KeyMapping(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
