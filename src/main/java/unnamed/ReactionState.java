/*
 * Immutable reaction value; isLiked returns the liked field for callers that expect a getter.
 */
package unnamed;

/** The reaction a user picked for a page: its label, and whether it is the like. */
public final class ReactionState {
    public final String label;
    public final boolean liked;

    public ReactionState(String label, boolean liked) {
        this.label = label;
        this.liked = liked;
    }

    public boolean isLiked() {
        return liked;
    }
}
