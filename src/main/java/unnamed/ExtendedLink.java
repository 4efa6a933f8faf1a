/*
 * Marker interface that extends ComposableBase and adds no members.
 */
package unnamed;

public interface ExtendedLink extends ComposableBase {
}
