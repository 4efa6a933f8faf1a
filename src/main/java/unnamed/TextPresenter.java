/*
 * Owns a TextState and edits its buffer in place. setRange overwrites characters and can grow the
 * text past its current end.
 */
package unnamed;

/** Text that posted edits change (MessageRunnable, TaskRunnable): its state holds the buffer they write to. */
public final class TextPresenter {
    public final TextState textState = new TextState();

    /** Replaces the text from start on, for value's length, with value; the buffer is made when there is none. */
    public void setRange(int start, CharSequence value) {
        if (textState.buffer == null) {
            textState.buffer = new TextBuffer();
        }
        StringBuilder text = textState.buffer.text;
        // The end of the replaced range is clamped to the length. On "hello", setRange(3, "XYZ")
        // replaces 3..5 and gives "helXYZ". A start past the length throws
        // StringIndexOutOfBoundsException.
        text.replace(start, Math.min(start + value.length(), text.length()), value.toString());
    }
}
