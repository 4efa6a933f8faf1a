package unnamed;

import androidx.compose.runtime.MutableFloatState;

/** Compose's MutableFloatState as the Java code reads and writes it. */
public final class FloatState {
    public final MutableFloatState real;

    public FloatState(MutableFloatState real) {
        this.real = real;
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
