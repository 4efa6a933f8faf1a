/*
 * Holds one URL string, set at construction and never changed.
 */
package unnamed;

/** A page to fetch for the player's screen: its address. */
public final class Fetch {
    public final String url;

    public Fetch(String url) {
        this.url = url;
    }
}
