/*
 * Holds a TextPresenter's buffer. It stays null until setRange first writes to it.
 */
package unnamed;

/** The state of a TextPresenter: its buffer, made on first use. */
public final class TextState {
    public TextBuffer buffer;
}
