/*
 * Implementations reload one playlist item, given its MediaEntry.
 */
package unnamed;

/** An item of a playlist that can be loaded again (RefreshTrigger refreshes it through its playlist's loader). */
public interface Refreshable {
    void refresh(MediaEntry mediaEntry);
}
