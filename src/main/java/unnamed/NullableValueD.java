/*
 * A static helper that leaves the whole decision to TimerState.accepts.
 */
package unnamed;

/** The check a nullable timer value passes before it is kept. */
public final class NullableValueD {
    private NullableValueD() {
    }

    public static boolean accepts(TimerState state, long value) {
        return state.accepts(value);
    }
}
