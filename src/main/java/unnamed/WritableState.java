/*
 * Wraps a Compose MutableState so Java code can write it with set, which calls setValue.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Compose's MutableState as the Java code writes it. */
public final class WritableState {
    public final MutableState real;

    public WritableState(MutableState real) {
        this.real = real;
    }

    public void set(Object value) {
        real.setValue(value);
    }
}
