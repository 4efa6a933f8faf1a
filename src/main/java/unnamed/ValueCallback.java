/*
 * Holds a target and a value and, when invoked, passes the value to the target.
 */
package unnamed;

/** A callback that hands on a stored value, by kind: 2 gives onDone the text that was sent. */
public final class ValueCallback implements Callback {
    public final int kind;
    public final Callback target;
    public final Object value;

    public ValueCallback(int kind, Callback target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Only kind 2 is handled. Any other kind throws instead of calling the target.
        if (kind != 2) {
            throw new IllegalStateException("ValueCallback kind " + kind);
        }
        return target.invoke(value);
    }
}
