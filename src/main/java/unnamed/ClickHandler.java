/*
 * An immutable holder that passes the app's components on to the handling of a click in a result
 * list.
 */
package unnamed;

/** What a click in a result list acts on: the app's components. */
public final class ClickHandler {
    public final AppComponents components;

    public ClickHandler(AppComponents components) {
        this.components = components;
    }
}
