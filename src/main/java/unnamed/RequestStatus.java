/*
 * Names the ways a pending request can end; CLOSED is its only value.
 */
package unnamed;

/** How a pending request ended: CLOSED when the client closed before the service answered. */
public enum RequestStatus {
    CLOSED
}
