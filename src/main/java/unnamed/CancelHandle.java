/*
 * A single-method hook through which a holder calls work off.
 */
package unnamed;

/** Calls off what it was handed for. */
public interface CancelHandle {
    void cancel();
}
