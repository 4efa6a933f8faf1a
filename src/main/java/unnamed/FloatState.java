/*
 * Each instance wraps exactly one of the two states. The float constructor leaves backingState
 * null, and the produced-state constructor leaves real null, so the methods for the other kind
 * throw NullPointerException. The setValue overloads are chosen by argument type: a float goes to
 * real, and any object, a boxed Float included, goes to backingState.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.ProduceStateScope;

/** Compose's MutableFloatState as the Java code reads and writes it, or a produced state of band levels (backingState). */
public final class FloatState {
    public final MutableFloatState real;

    /** A produced state (a visualizer's band levels, a FloatArray) that the fade bodies write; null for a float state. */
    public final ProduceStateScope<Object> backingState;

    public FloatState(MutableFloatState real) {
        this.real = real;
        this.backingState = null;
    }

    public FloatState(ProduceStateScope<Object> produced) {
        this.real = null;
        this.backingState = produced;
    }

    /** Shows new band levels in the produced state. */
    public void setValue(Object levels) {
        backingState.setValue(levels);
    }

    public float getFloat() {
        return real.getFloatValue();
    }

    public void setFloat(float value) {
        real.setFloatValue(value);
    }

    public float getValue() {
        return real.getFloatValue();
    }

    public void setValue(float value) {
        real.setFloatValue(value);
    }
}
