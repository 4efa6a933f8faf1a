/*
 * Carries one navigation target from a screen to whatever handles navigation.
 */
package unnamed;

/** A screen's request to take the user to target. */
public final class NavigationEvent {
    public final NavigationTarget target;

    public NavigationEvent(NavigationTarget target) {
        this.target = target;
    }
}
