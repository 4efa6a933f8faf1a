/*
 * The single shared phase for a player with nothing loaded.
 */
package unnamed;

/** A player with nothing loaded. */
public final class IdlePhase implements PlaybackPhase {
    public static final IdlePhase INSTANCE = new IdlePhase();

    private IdlePhase() {
    }
}
