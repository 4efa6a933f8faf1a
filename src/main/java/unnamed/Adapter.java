/*
 * Adapts a Callback to the four-argument item content a lazy list calls for each row. Only the
 * index and the composer are used: the index picks the item from items, and the item and composer
 * go to content.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The item content of a lazy list of items (LazyListScope.items' itemContent: the LazyItemScope, the
 * index, this app's Composer and the changed flags), by kind: 1 hands each item with the composer to
 * content.
 */
public final class Adapter implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final int kind;
    public final Callback content;

    public Adapter(List items, int kind, Callback content) {
        this.items = items;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Kind is checked on every call, so a wrong kind fails when a row is composed.
        if (kind != 1) {
            throw new IllegalStateException("Adapter kind " + kind);
        }
        // The index must be an Integer within the list's range. One past the end throws
        // IndexOutOfBoundsException.
        content.invoke(items.get((Integer) index), composer);
        return Unit.INSTANCE;
    }
}
