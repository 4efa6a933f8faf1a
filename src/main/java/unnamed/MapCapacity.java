/*
 * Forwards the expected size unchanged to Kotlin's mapCapacity; MapUtils.capacity spells out the
 * same rule in Java.
 */
package unnamed;

/** Kotlin's mapCapacity: a HashMap capacity that holds the given number of entries without rehashing. */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static int S(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
