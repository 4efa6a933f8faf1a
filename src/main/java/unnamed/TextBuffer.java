package unnamed;

/** The text of a TextPresenter. */
public final class TextBuffer {
    public final StringBuilder text = new StringBuilder();

    public void insert(int index, CharSequence value) {
        text.insert(index, value);
    }
}
