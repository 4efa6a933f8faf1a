/*
 * Forwards every invoke to the wrapped callback unchanged; kind is only stored and never affects
 * the result.
 */
package unnamed;

/** A function of one value that hands the value on to the callback it wraps; kind is the caller's number for it. */
public final class Mapper implements Callback {
    public final int kind;
    public final Callback callback;

    public Mapper(int kind, Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        return callback.invoke(value);
    }
}
