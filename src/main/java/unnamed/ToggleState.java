/*
 * Value-equal wrapper of one flag. equals and hashCode both follow active, so instances with the
 * same flag compare equal and hash to 1 or 0.
 */
package unnamed;

/** The state a two-way toggle button shows: active (playing) or not. */
public final class ToggleState {
    public final boolean active;

    public ToggleState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ToggleState && ((ToggleState) other).active == active;
    }

    @Override
    public int hashCode() {
        return active ? 1 : 0;
    }
}
