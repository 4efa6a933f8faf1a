/*
 * A title-bar click as a Function0 that hands the captured title to its action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A click on the playing track's title (MseEngineLambda's title bar), by kind: 0 hands the title to its action. */
public final class TitleActionLambda implements Function0<Object> {
    public final String title;
    public final TitleAction action;
    public final int kind;

    public TitleActionLambda(String title, TitleAction action, int kind) {
        this.title = title;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 0 is handled. Any other kind is accepted by the constructor but throws when
        // clicked.
        if (kind != 0) {
            throw new IllegalStateException("TitleActionLambda kind " + kind);
        }
        action.invoke(title);
        return kotlin.Unit.INSTANCE;
    }
}
