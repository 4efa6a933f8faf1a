package unnamed;

import kotlin.Pair;

/** Kotlin's Pair as the Java code builds it (`new Dimensions(first, second)`). */
public final class Dimensions {
    public final Object first;
    public final Object second;
    /** first and second under the names some callers read them (a measured child and its offset, a row and its label). */
    public final Object label;
    public final Object owner;

    public Dimensions(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.label = first;
        this.owner = second;
    }

    public Pair<Object, Object> toPair() {
        return new Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimensions && java.util.Objects.equals(first, ((Dimensions) other).first)
                && java.util.Objects.equals(second, ((Dimensions) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
