/*
 * mutable does the same as StateFactory.stateOf: it makes a new Pair2 around value through
 * StateUtils.of.
 */
package unnamed;

public final class StateFlows {
    private StateFlows() {
    }

    /** A state that starts at value and is read and replaced where the screens follow it. */
    public static Pair2 mutable(Object value) {
        return StateUtils.of(value);
    }
}
