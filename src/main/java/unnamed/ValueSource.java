/*
 * The session hands each request here; the return is either the answer or a future of it.
 */
package unnamed;

/**
 * A request a session carries out for one controller (UuidValue): the session, the controller's entry and the
 * request's number; the answer, or the future of it.
 */
public interface ValueSource {
    Object apply(Session session, MediaEntry entry, int sequence);
}
