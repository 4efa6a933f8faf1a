/*
 * Provides a single shared StateMarker instance through INSTANCE.
 */
package unnamed;

public final class IdleSingleton extends StateMarker {
    public static final IdleSingleton INSTANCE = new IdleSingleton();
}
