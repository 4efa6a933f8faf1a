package unnamed;

/** A call made to the playback service that waits for the service's answer. */
public interface PendingCall {
}
