/*
 * Draws a profile page's top bar row through MediaRowsHandOn.backAndTitle: a back button that runs
 * onBack, and the profile id as the title.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

/**
 * The top bar's content of a profile page (ComposeMediaUiKt.ShowGroupHeader, kind 1): the back
 * button (onBack) and the profile's id as its title, with its content once loaded and the screens' policy.
 */
public final class GroupHeaderContent implements ComposableFunction3 {
    private final ResourceProvider onBack;
    private final GroupContent content;
    private final String id;
    private final RetryPolicy policy;
    private final int kind;

    public GroupHeaderContent(ResourceProvider onBack, GroupContent content, String id, RetryPolicy policy, int kind) {
        this.onBack = onBack;
        this.content = content;
        this.id = id;
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Kind 1 is the only kind; any other kind throws when the bar is composed.
        if (kind != 1) {
            throw new IllegalStateException("no bar content " + kind);
        }
        Composer wrapper = (Composer) composer;
        // The row is emitted on wrapper.real between the wrapper's flush and sync calls.
        wrapper.flush();
        // The scope arrives as a ComposeScope and is unwrapped to Compose's RowScope; the back
        // lambda drops onBack's result and returns Unit.
        MediaRowsHandOn.backAndTitle((RowScope) ((ComposeScope) scope).real(), () -> {
            onBack.invoke();
            return kotlin.Unit.INSTANCE;
        }, id, wrapper.real, 0);
        wrapper.sync();
        return kotlin.Unit.INSTANCE;
    }
}
