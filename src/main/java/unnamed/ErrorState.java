/*
 * A failed playback phase that may carry its ErrorInfo. The no-argument constructor leaves info
 * null.
 */
package unnamed;

/** A player's state of having failed, as PlayerApi.getErrorState returns it, with what failed (info; null where not known). */
public final class ErrorState implements PlaybackPhase {
    public final ErrorInfo info;

    public ErrorState() {
        this(null);
    }

    public ErrorState(ErrorInfo info) {
        this.info = info;
    }
}
