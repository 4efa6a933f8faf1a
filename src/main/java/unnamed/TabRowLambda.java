/*
 * Composes a playlist screen's top bar: it unwraps the row scope and hands it, a back action and
 * the title to MediaRowsHandOn.backAndTitle.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

/** The top bar's content of a playlist screen (ComposeMediaUiKt.ShowTrackDetails, kind 0): the back button (onBack) and the title. */
public final class TabRowLambda implements ComposableFunction3 {
    private final int kind;
    private final ResourceProvider onBack;
    private final String title;

    public TabRowLambda(int kind, ResourceProvider onBack, String title) {
        this.kind = kind;
        this.onBack = onBack;
        this.title = title;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Only kind 0 has bar content; any other kind throws once the bar is composed.
        if (kind != 0) {
            throw new IllegalStateException("no bar content " + kind);
        }
        Composer wrapper = (Composer) composer;
        wrapper.flush();
        // onBack is wrapped in a lambda returning Unit, the callback shape that backAndTitle
        // takes.
        MediaRowsHandOn.backAndTitle((RowScope) ((ComposeScope) scope).real(), () -> {
            onBack.invoke();
            return kotlin.Unit.INSTANCE;
        }, title, wrapper.real, 0);
        wrapper.sync();
        return kotlin.Unit.INSTANCE;
    }
}
