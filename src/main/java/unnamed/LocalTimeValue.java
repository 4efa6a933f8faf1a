/*
 * Wraps a java.time.LocalTime as a comparable, serializable value whose ordering, equality, hash
 * code and text all come from the wrapped time.
 */
package unnamed;

import java.io.Serializable;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.util.Objects;

public final class LocalTimeValue implements Comparable, Serializable {
    public static final Companion Companion = new Companion();
    public final LocalTime time;

    static {
        new LocalTimeValue(Objects.requireNonNull(LocalTime.MIN));
        new LocalTimeValue(Objects.requireNonNull(LocalTime.MAX));
    }

    /**
     * Builds the time from hour, minute, second and nanosecond, so an out-of-range part such as
     * hour 24 surfaces as an IllegalArgumentException that wraps the DateTimeException.
     */
    public LocalTimeValue(int n, int n2, int n3, int n4) {
        LocalTime localTime;
        try {
            localTime = LocalTime.of(n, n2, n3, n4);
        }
        catch (DateTimeException dateTimeException) {
            throw new IllegalArgumentException(dateTimeException);
        }
        this.time = localTime;
    }

    @Override
    public final int compareTo(Object object) {
        // The cast means comparing against any other type throws ClassCastException.
        LocalTimeValue other = (LocalTimeValue) object;
        return this.time.compareTo(other.time);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equal only to another LocalTimeValue whose time matches, which keeps equals consistent
        // with hashCode.
        if (object instanceof LocalTimeValue && Checks.areEqual(this.time, ((LocalTimeValue)object).time)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.time.hashCode();
    }

    @Override
    public final String toString() {
        String string = this.time.toString();
        return string;
    }

    /**
     * Stores the given time directly, without the range checks the component constructor gets from
     * LocalTime.of.
     */
    public LocalTimeValue(LocalTime localTime) {
        this.time = localTime;
    }
}
