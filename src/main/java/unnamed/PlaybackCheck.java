/*
 * On each check() call, supplies either a busy flag for the wrapped transition reader or that
 * reader's own evaluate() result, depending on kind.
 */
package unnamed;

public final class PlaybackCheck implements ResourceProvider {
    public final int kind;
    public final TransitionReader playbackState;

    public PlaybackCheck(TransitionReader playbackState, int kind) {
        this.kind = kind;
        this.playbackState = playbackState;
    }

    @Override
    public final Object check() {
        int kind = this.kind;
        TransitionReader playbackState = this.playbackState;
        switch (kind) {
            // Kind 0 returns true as soon as one condition holds: the snapshot value differs from
            // currentKey, the timer's elapsed value isn't Long.MIN_VALUE, or enabled is true.
            // Later conditions aren't read once an earlier one is true, and enabled must hold a
            // Boolean.
            case 0:
                return !Checks.equal(playbackState.snapshot.getValue(),
                        playbackState.currentKey())
                        || playbackState.timer.elapsed() != Long.MIN_VALUE
                        || ((Boolean) playbackState.enabled.getValue()).booleanValue();
            default:
                return playbackState.evaluate();
        }
    }
}
