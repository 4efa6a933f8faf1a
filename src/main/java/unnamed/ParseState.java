/*
 * Holds a parser's unread input; the field is final, so moving on means building a new ParseState.
 */
package unnamed;

/** Where a parser stands: the input it has not read yet. */
public final class ParseState {
    public final String remaining;

    public ParseState(String remaining) {
        this.remaining = remaining;
    }
}
