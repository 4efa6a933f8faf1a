/*
 * Deferred text edit. When run, it either inserts value into the presenter's text buffer at index,
 * or hands index and value to setRange, depending on kind.
 */
package unnamed;

public final class MessageRunnable implements Runnable {
    public final int kind;
    public final TextPresenter textPresenter;
    public final int index;
    public final CharSequence value;

    public MessageRunnable(TextPresenter textPresenter, int index,
                           CharSequence charSequence, int kind) {
        this.kind = kind;
        this.textPresenter = textPresenter;
        this.index = index;
        this.value = charSequence;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CharSequence charSequence = this.value;
        int index = this.index;
        TextPresenter textPresenter = this.textPresenter;
        switch (kind) {
            case 0:
                TextState textState = textPresenter.textState;
                // The buffer is created lazily on first insert, so a null buffer isn't an error
                // here.
                if (textState.buffer == null) {
                    textState.buffer = new TextBuffer();
                }
                textState.buffer.insert(index, charSequence);
                return;
            // Every kind other than 0 goes to setRange.
            default:
                textPresenter.setRange(index, charSequence);
                return;
        }
    }
}
