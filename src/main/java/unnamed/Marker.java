package unnamed;

/** A type that only marks what a value is, with no members of its own (MarkerPredicate extends it). */
public interface Marker {
}
