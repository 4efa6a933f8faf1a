/*
 * Two shared list references, both starting at ListHelper.INSTANCE; they are volatile, so a list
 * written on one thread is seen by reads on any other.
 */
package unnamed;

import java.util.List;

/**
 * The followed artists the artists list last showed (markerValue) and the ids it showed them for
 * (marker): a list shown again for the same ids starts from them instead of empty.
 */
public final class ArrayGuards {
    public static volatile List marker = ListHelper.INSTANCE;
    public static volatile List markerValue = ListHelper.INSTANCE;

    private ArrayGuards() {
    }
}
