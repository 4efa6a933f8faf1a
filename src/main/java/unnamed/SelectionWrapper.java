/*
 * Holds one FormatSelection reference, fixed at construction, for the user manager to reach.
 */
package unnamed;

/** The backend API client as the user manager reaches it; there is none when the app runs without a backend. */
public final class SelectionWrapper {
    public final FormatSelection api;

    public SelectionWrapper(FormatSelection api) {
        this.api = api;
    }
}
