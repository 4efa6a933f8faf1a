/*
 * Bundles the app components and home title the activity shows once the graph is built; components
 * must be non-null, while title may be null.
 */
package unnamed;

import java.util.Objects;

/** What the activity's content shows once the app graph is built: the session's components and its home title. */
public final class SessionData {
    public final AppComponents components;
    public final String title;

    public SessionData(AppComponents components, String title) {
        this.components = Objects.requireNonNull(components);
        this.title = title;
    }
}
