/*
 * Receives a bound service's status answer for a request through one callback.
 */
package unnamed;

/** A request to a bound service that waits for its answer (Owner.deliver). */
public interface PendingRequest {
    void onStatus(RequestStatus status);
}
