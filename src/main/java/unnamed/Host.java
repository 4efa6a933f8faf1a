/*
 * Builds, from one state reference, the page a host shows; Host and its Page hold the same
 * AtomicStateRef, so whatever the page's script stores is reached through context.state.
 */
package unnamed;

/** A page's screen host: context is the page it shows, whose state holds what the page's script gave (a ScriptState once loaded). */
public final class Host {
    public final Page context;

    public Host(AtomicStateRef state) {
        this.context = new Page(state);
    }

    /** The page a host shows. */
    public static final class Page {
        public final AtomicStateRef state;

        public Page(AtomicStateRef state) {
            this.state = state;
        }
    }
}
