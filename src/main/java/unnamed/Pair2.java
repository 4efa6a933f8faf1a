package unnamed;

/** A value that can be read and replaced, with a second value beside it when it is a pair. */
public final class Pair2 {
    private Object value;
    public final Object second;

    public Pair2(Object value) {
        this(value, null);
    }

    public Pair2(Object value, Object second) {
        this.value = value;
        this.second = second;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
