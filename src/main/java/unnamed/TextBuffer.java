/*
 * Holds a presenter's text in a StringBuilder and its spans in a list beside it.
 */
package unnamed;

/** The text of a TextPresenter. */
public final class TextBuffer {
    public final StringBuilder text = new StringBuilder();

    /** The spans laid over the text (TaskRunnable case 3), in the order they were added. */
    public final java.util.List<TextSpan> spans = new java.util.ArrayList<>();

    public void addSpan(TextSpan span) {
        spans.add(span);
    }

    /**
     * Spans keep their start and end when text is inserted before them.
     */
    public void insert(int index, CharSequence value) {
        text.insert(index, value);
    }
}
