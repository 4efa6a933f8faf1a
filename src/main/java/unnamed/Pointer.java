/*
 * Holds one immutable packed position, fixed when the pointer is constructed.
 */
package unnamed;

/** One pointer of a touch or drag: position is where it is, an Offset packed into a long (x high, y low). */
public final class Pointer {
    public final long position;

    public Pointer(long position) {
        this.position = position;
    }
}
