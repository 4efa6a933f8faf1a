/*
 * One Callback class serving two dialog handlers picked by kind; each constructor fills only the
 * fields its kind reads and leaves the rest null. Only the zero-argument invoke is overridden, so
 * calls with arguments go to Callback's defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Click and dismiss handlers of the dialogs, by kind: 11 the player's title bar action (MseEngineLambda), 27 closes the update check
 * (ComposeHelpers.showVideoItem) without asking for the update prompt (onSelected(false)).
 */
public final class CallbackLambda implements Callback {
    public final int kind;
    public final ArgCallback onSelected;

    public final Function2 onAction;
    public final String title;
    public final PlayerUiState state;

    public CallbackLambda(int kind, ArgCallback onSelected) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.onAction = null;
        this.title = null;
        this.state = null;
    }

    /** Kind 11: the player's title bar action, which hands onAction the track's title and the panel's state. */
    public CallbackLambda(Function2 onAction, String title, PlayerUiState state, int kind) {
        this.kind = kind;
        this.onSelected = null;
        this.onAction = onAction;
        this.title = title;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            onAction.invoke(title, state);
            return kotlin.Unit.INSTANCE;
        }
        // Kinds other than 11 and 27 fail when invoked, not when built.
        if (kind != 27) {
            throw new IllegalStateException("CallbackLambda kind " + kind);
        }
        onSelected.invoke(Boolean.FALSE);
        // Unit is returned whatever onSelected gave back, so Kotlin sees a finished () -> Unit.
        return kotlin.Unit.INSTANCE;
    }
}
