/*
 * A Function3 that a lazy list calls as an item's content, drawing the script page's headers on
 * this app's Composer. The scope and changed arguments are not passed on, and only kind 1 is
 * supported.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A lazy list's header item (LazyListScope.item's content: the LazyItemScope, this app's Composer and
 * the changed flags), by kind: 1 shows the headers of a script page.
 */
public final class Header implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public Header(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Any other kind fails on its first draw rather than at construction.
        if (kind != 1) {
            throw new IllegalStateException("Header kind " + kind);
        }
        Composer wrapper = (Composer) composer;
        // flush comes before the headers are drawn on the real composer, and sync after, so the
        // wrapper and the real composer agree on both sides of the call.
        wrapper.flush();
        // first must be a ScriptState, or the cast throws ClassCastException; the changed flags
        // passed on are always 0.
        ScriptPageRows.headers(((ScriptState) first).headers, wrapper.real, 0);
        wrapper.sync();
        return Unit.INSTANCE;
    }
}
