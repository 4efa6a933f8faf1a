package unnamed;

import androidx.compose.runtime.State;

/** Compose's State as the Java code reads it. */
public final class ValueState {
    public final State real;

    public ValueState(State real) {
        this.real = real;
    }

    /**
     * Reads the State on each call; nothing is cached here.
     */
    public Object getValue() {
        return real.getValue();
    }
}
