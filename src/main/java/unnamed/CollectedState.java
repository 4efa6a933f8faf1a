/*
 * Adapts a Compose State and the flow it was collected from to LookupResult, so callers can
 * destructure it into a value and a setter. Reads come from the State, and writes go to the flow.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A flow collected as Compose state (collectAsState) under the LookupResult type the home screen
 * gives it. Reads are Compose's tracked reads; a write goes to the flow itself when it is a
 * MutableStateFlow (the state then follows it), and a read-only flow refuses writes.
 */
public final class CollectedState implements LookupResult {
    public final State<?> real;
    public final Object flow;

    public CollectedState(State<?> real, Object flow) {
        this.real = real;
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        // A write to a flow that is not a MutableStateFlow throws UnsupportedOperationException,
        // with the flow in the message.
        if (!(flow instanceof MutableStateFlow)) {
            throw new UnsupportedOperationException("State collected from a read-only flow: " + flow);
        }
        ((MutableStateFlow) flow).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, Unit> component2() {
        // The returned setter calls setValue each time, so on a read-only flow it fails in the
        // same way.
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    // The collected state is remembered by Compose, so two wrappers of it are the same state.
    @Override
    public boolean equals(Object other) {
        // Equality and hashing both use the identity of real. Two wrappers around the same State
        // are therefore equal even when their flow fields differ.
        return other instanceof CollectedState && ((CollectedState) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
