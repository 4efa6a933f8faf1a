package unnamed;

/** A state a session is in (ActiveState is one); the states carry no members of their own. */
public interface SessionState {
}
