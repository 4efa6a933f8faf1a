/*
 * Adapts a Compose State to this code's state interfaces; getValue reads the wrapped state on
 * every call, so no value is cached here.
 */
package unnamed;

import androidx.compose.runtime.State;

/** A Compose State (collectAsState, produceState) under the name the Java composables use. */
public final class ObservedState implements State<Object>, ReadOnlyState, ReadableState {
    public final State<?> real;

    public ObservedState(State<?> real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
