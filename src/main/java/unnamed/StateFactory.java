package unnamed;

/** The state holders the activity and its content make: stateOf a plain observed value, mutableStateOf Compose's MutableState. */
public final class StateFactory {
    private StateFactory() {
    }

    public static Pair2 stateOf(Object value) {
        return StateUtils.of(value);
    }

    /** mutableStateOf(initial) with structural equality. */
    public static MutableValue mutableStateOf(Object initial) {
        return StateUtils.P(initial);
    }
}
