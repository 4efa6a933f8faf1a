/*
 * Immutable value that pairs a url with its LinkAction. equals and hashCode cover both fields, so
 * two events for the same link and action compare equal.
 */
package unnamed;

/** A link the app was opened with and what to do with it; the activity hands it to the screens through SharedFlowDefaults. */
public final class LinkEvent {
    public final String url;
    public final LinkAction action;

    public LinkEvent(String url, LinkAction action) {
        this.url = url;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LinkEvent && ((LinkEvent) other).url.equals(url) && ((LinkEvent) other).action == action;
    }

    @Override
    public int hashCode() {
        // Combines the url and action hashes with the usual multiplier of 31, which keeps it
        // consistent with equals.
        return 31 * url.hashCode() + action.hashCode();
    }

    @Override
    public String toString() {
        return "LinkEvent(url=" + url + ", action=" + action + ")";
    }
}
