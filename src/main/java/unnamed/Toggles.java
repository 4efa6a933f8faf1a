/*
 * Holds two LookupResult switches, set once in the constructor and read directly through the
 * public final fields.
 */
package unnamed;

/** Two switches as Compose state; an overlay shows while either is on. */
public final class Toggles {
    public final LookupResult enabled;
    public final LookupResult visible;

    public Toggles(LookupResult enabled, LookupResult visible) {
        this.enabled = enabled;
        this.visible = visible;
    }
}
