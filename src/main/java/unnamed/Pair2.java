/*
 * Keeps one replaceable value in Compose snapshot state, beside an optional fixed companion value
 * that is set once at construction.
 */
package unnamed;

/**
 * A value that can be read and replaced, with a second value beside it when it is a pair. The value
 * is a Compose snapshot state, so a composable that reads it (MainActivity's screen states) is
 * recomposed when it is replaced.
 */
public final class Pair2 {
    private final androidx.compose.runtime.MutableState<Object> value;
    public final Object second;

    /**
     * A single value has a null second.
     */
    public Pair2(Object value) {
        this(value, null);
    }

    public Pair2(Object value, Object second) {
        // Under the structural equality policy, setting a value equal (by equals) to the current
        // one is not a change, so readers are not recomposed for it.
        this.value = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // second is a plain final field: it is not observed and never changes.
        this.second = second;
    }

    public Object getValue() {
        return value.getValue();
    }

    public void setValue(Object value) {
        this.value.setValue(value);
    }
}
