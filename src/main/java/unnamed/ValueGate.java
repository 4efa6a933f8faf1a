/*
 * Wraps a one-argument check so Java code can call it and get its Boolean answer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Whether a drawer may settle at a value (as material3's confirmValueChange): the check it was made with. */
public final class ValueGate {
    private final Function1<Object, Boolean> check;

    public ValueGate(Function1<Object, Boolean> check) {
        this.check = check;
    }

    /**
     * Returns whatever check returns; the gate adds no rule of its own.
     */
    public Boolean accepts(Object value) {
        return check.invoke(value);
    }
}
