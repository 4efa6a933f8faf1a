/*
 * Small guards that throw at once: require for broken state throws IllegalStateException, check
 * for a bad argument throws IllegalArgumentException, and failEmpty throws with no message.
 */
package unnamed;

/** Checks of what a caller relies on. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Fails with IllegalStateException carrying message when the state does not hold. */
    public static void require(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Fails with IllegalArgumentException carrying message when the argument does not hold. */
    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** An empty input where one is needed: IllegalArgumentException. */
    public static void failEmpty() {
        // No message is attached, so only the stack trace shows where the empty input came from.
        throw new IllegalArgumentException();
    }
}
