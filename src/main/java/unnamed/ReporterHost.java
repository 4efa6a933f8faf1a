/*
 * Holds the player handle a renderer's events are reported for; it is fixed at construction and
 * read directly.
 */
package unnamed;

/** Reports the events of one renderer (decoder set up, frames dropped, format changed) for its player. */
public final class ReporterHost {
    public final PlayerHandle player;

    public ReporterHost(PlayerHandle player) {
        this.player = player;
    }
}
