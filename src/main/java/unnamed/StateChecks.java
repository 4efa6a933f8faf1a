package unnamed;

import com.google.common.base.Preconditions;

/**
 * The arguments come in the order message, then condition, which is the reverse of Guava's. The
 * message is turned into text only when the check fails.
 */
public final class StateChecks {
    private StateChecks() {
    }

    /** Guava's checkState with the message first: an IllegalStateException when [condition] fails. */
    public static void check(Object message, boolean condition) {
        Preconditions.checkState(condition, message);
    }
}
