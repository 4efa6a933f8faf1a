/*
 * An immutable pairing of a player-sheet control with one callback.
 */
package unnamed;

/** What a control of the player sheet is bound to: the action it runs. */
public final class Binding {
    public final Callback action;

    public Binding(Callback action) {
        this.action = action;
    }
}
