/*
 * Holds the app components that the screens' first-run work operates on.
 */
package unnamed;

/** The first-run work of the screens, on the app's components. */
public final class InitAction {
    public final AppComponents components;

    public InitAction(AppComponents components) {
        this.components = components;
    }
}
