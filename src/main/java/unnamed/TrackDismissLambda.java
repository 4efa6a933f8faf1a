/*
 * Handles a dismissal of the update prompt by writing the offer's info.a into dismissedType.
 */
package unnamed;

/**
 * Dismiss handlers of the update prompt, by kind: 12 hides the offered release (ComposeHelpers.
 * showSelectionOption) by remembering its version code as dismissed.
 */
public final class TrackDismissLambda implements Callback {
    public final UpdateOffer info;
    public final int kind;
    public final HolderState dismissedType;

    public TrackDismissLambda(UpdateOffer info, int kind, HolderState dismissedType) {
        this.info = info;
        this.kind = kind;
        this.dismissedType = dismissedType;
    }

    @Override
    public Object invoke() {
        // Only kind 12 is handled; any other kind fails with IllegalStateException when invoked
        // rather than doing nothing.
        if (kind != 12) {
            throw new IllegalStateException("TrackDismissLambda kind " + kind);
        }
        dismissedType.setValue(info.a);
        return kotlin.Unit.INSTANCE;
    }
}
