/*
 * A zero-argument callback that, for kind 4, runs onChoose only while busy holds false, so the
 * sheet cannot be dismissed mid-save.
 */
package unnamed;

/**
 * Dismiss handlers, by kind: 4 closes the new-playlist sheet (ComposeHelpers.showVideoList) unless
 * the playlist is being saved (busy).
 */
public final class HideDialogLambda implements Callback {
    public final Callback onChoose;
    public final HolderState busy;
    public final int kind;

    public HideDialogLambda(Callback onChoose, HolderState busy, int kind) {
        this.onChoose = onChoose;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any other kind throws when the dismiss happens.
        if (kind != 4) {
            throw new IllegalStateException("HideDialogLambda kind " + kind);
        }
        // busy must hold a Boolean: a null value throws NullPointerException when it is unboxed.
        if (!(Boolean) busy.getValue()) {
            onChoose.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
