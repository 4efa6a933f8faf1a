/*
 * Holds the lock shared by snapshot map records, and an addSuppressed that is guarded against
 * self-suppression.
 */
package unnamed;

/** Small runtime helpers the copied state and channel code shares. */
public final class CoreSupport {
    private CoreSupport() {
    }

    /** Guards the fields of a snapshot map record that must change together. */
    public static final Object lock = new Object();

    /** Keeps [suppressed] on [cause], unless they are the same throwable. */
    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses
        // itself. A null suppressed still throws NullPointerException.
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
