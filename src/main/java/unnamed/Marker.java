package unnamed;

/** A key or token with no members of its own: what a composition local or an event is told apart by. */
public interface Marker {
}
