/*
 * A no-argument function that builds one part from the components each time it is called. Any kind
 * other than 0 or 1 throws IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a part of the components on first use: kind 0 the click handler, kind 1 the init action. */
public final class ComponentsLazyInit implements Function0<Object> {
    public final AppComponents components;
    public final int kind;

    public ComponentsLazyInit(AppComponents components, int kind) {
        this.components = components;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call creates a new object, so keeping a single instance is up to the caller.
        switch (kind) {
            case 0:
                return new ClickHandler(components);
            case 1:
                return new InitAction(components);
            default:
                throw new IllegalStateException("ComponentsLazyInit has no case " + kind);
        }
    }
}
