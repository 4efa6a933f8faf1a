package unnamed;

/** Remembered state the Java composables ask for: rememberSaveable of a MutableValue. */
public final class StateHelpers {
    private StateHelpers() {
    }

    /** rememberSaveable(*inputs) { init() }: the MutableValue init makes, kept across recreation by its value. */
    public static MutableValue rememberSaveable(Object[] inputs, Action init, Composer composer, int changed) {
        MutableValue value = SaveableStatesKt.rememberSaveableValue(inputs, init, composer.real, 0);
        composer.sync();
        return value;
    }
}
