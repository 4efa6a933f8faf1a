/*
 * Marker subtype that declares no members and only narrows the type.
 */
package unnamed;

public interface MarkerPredicate extends Marker {
}
