package unnamed;

/**
 * Click and dismiss handlers of the dialogs, by kind: 27 closes the update check
 * (ComposeHelpers.showVideoItem) without asking for the update prompt (onSelected(false)).
 */
public final class CallbackLambda implements Callback {
    public final int kind;
    public final ArgCallback onSelected;

    public CallbackLambda(int kind, ArgCallback onSelected) {
        this.kind = kind;
        this.onSelected = onSelected;
    }

    @Override
    public Object invoke() {
        if (kind != 27) {
            throw new IllegalStateException("CallbackLambda kind " + kind);
        }
        onSelected.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
