/*
 * Wraps one ValueState so the scroll position travels as a single reference.
 */
package unnamed;

/** A scroll position held as state (a Number). */
public final class ScrollHolder {
    public final ValueState state;

    public ScrollHolder(ValueState state) {
        this.state = state;
    }
}
