/*
 * Gives Java code one fixed key object, the same Unit instance every time.
 */
package unnamed;

/** Kotlin's Unit as an effect key: an effect keyed on it runs once per entry into the composition. */
public final class UnitHolder {
    public static final Object a = kotlin.Unit.INSTANCE;

    private UnitHolder() {
    }
}
