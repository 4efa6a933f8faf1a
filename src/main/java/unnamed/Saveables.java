/*
 * Calls the Kotlin rememberSaveableValue with the wrapped composer, then composer.sync(); the
 * caller's changed bits are dropped and 0 is passed.
 */
package unnamed;

/** rememberSaveable(*inputs) { init() } for a state the home screen restores after recreation (see StateHelpers). */
public final class Saveables {
    private Saveables() {
    }

    public static MutableValue rememberSaveable(Object[] inputs, ResourceProvider init, Composer composer, int changed) {
        MutableValue value = SaveableStatesKt.rememberSaveableValue(inputs, init, composer.real, 0);
        composer.sync();
        return value;
    }
}
