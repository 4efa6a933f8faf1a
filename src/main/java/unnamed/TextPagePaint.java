/*
 * Wraps one packed focus offset, fixed at construction. getFocusOffset returns it typed as Object,
 * so callers cast it back.
 */
package unnamed;

/** One step of a transform gesture as its handlers get it: its focus, the centre of its pointers, as a packed offset. */
public final class TextPagePaint {
    private final PackedOffset focusOffset;

    public TextPagePaint(PackedOffset focusOffset) {
        this.focusOffset = focusOffset;
    }

    public Object getFocusOffset() {
        return focusOffset;
    }
}
