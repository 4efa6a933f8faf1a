/*
 * Computes hash map capacities in plain Java, following Kotlin's mapCapacity rule.
 */
package unnamed;

/** Kotlin's mapCapacity: the initial capacity of a hash map that holds expectedSize entries without growing. */
public final class MapUtils {
    private MapUtils() {
    }

    public static int capacity(int expectedSize) {
        // Small maps get one spare slot: 0, 1 and 2 entries give 1, 2 and 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Keeps the map within the 0.75 load factor: 12 entries give 12 / 0.75 + 1 = 17; sizes
            // of 2^30 and above get Integer.MAX_VALUE.
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /** The same capacity, under the name the library sync's bodies call it by. */
    public static int capacityFor(int expectedSize) {
        return capacity(expectedSize);
    }
}
