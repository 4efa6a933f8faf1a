/*
 * Groups a scope, dispatcher and config fixed at construction with a pending state that starts
 * null and can be set later.
 */
package unnamed;

public final class ComponentBundle {
    public final Scope scope;
    public final Dispatcher dispatcher;
    public final Config config;
    public PendingState pendingState = null;

    public ComponentBundle(Scope scope, Dispatcher dispatcher, Config config) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.config = config;
    }
}
