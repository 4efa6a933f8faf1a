/*
 * Adds no state of its own: the space, the mirroring flag and the alignment all go to Slot's
 * constructor.
 */
package unnamed;

/** Arrangement.spacedBy(space, rtlMirror, alignment) under the name the home screen uses (see Slot). */
public final class SpacedBy extends Slot {
    public SpacedBy(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
