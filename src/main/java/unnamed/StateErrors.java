/*
 * failWithState always throws. The exception text is message followed directly by state's string
 * form, with no separator.
 */
package unnamed;

/** Failures that name the state something was in. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void failWithState(Object state, String message) {
        throw new IllegalStateException(message + state);
    }
}
