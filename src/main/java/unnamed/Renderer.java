package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The rows of a script page's list (LazyListScope.items' itemContent: the LazyItemScope, the index,
 * this app's Composer and the changed flags) for its items; kind 0 shows each item's lines.
 */
public final class Renderer implements Function4<Object, Object, Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final int kind;

    public Renderer(Object items, Object playerState, int kind) {
        this.first = items;
        this.second = playerState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("Renderer kind " + kind);
        }
        Composer wrapper = (Composer) composer;
        wrapper.flush();
        ScriptPageRows.item(((List) first).get((Integer) index), wrapper.real, 0);
        wrapper.sync();
        return Unit.INSTANCE;
    }
}
