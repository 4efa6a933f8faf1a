/*
 * Serves two uses, chosen by constructor. The first builds a spaced horizontal arrangement into
 * real and leaves keyOf and items null. The second keeps keyOf and items and leaves real null, so
 * only that kind of slot can answer invoke. deferred starts null.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Arrangement.spacedBy as Compose builds it (Arrangement.SpacedAligned): space in dp between the
 * children and, when given, an alignment function of (remaining space, layout direction) that
 * places the group. real is the arrangement Compose takes. The library lists (MultiLambda kinds
 * 13 to 15, kinds 23 and 27 to 29 here) take a slot as the key of their rows instead: the key that
 * keyOf gives the item at an index of items.
 */
public class Slot implements Function1<Object, Object> {
    public final Arrangement.Horizontal real;
    /** A waiter completed once when the slot's owner is done with it (DispatchFunction kind 10). */
    public Deferred deferred;
    private final Function1 keyOf;
    private final List items;

    public Slot(float space, boolean rtlMirror, Object alignment) {
        // Compose's spacedBy always mirrors for right-to-left layouts, as the callers ask.
        this.real = ComposeThin.spacedBy(space, (Function2) alignment);
        this.keyOf = null;
        this.items = null;
    }

    public Slot(Function1 keyOf, int kind, List items) {
        this.real = null;
        this.keyOf = keyOf;
        this.items = items;
    }

    /** The key of the row at index. */
    @Override
    public Object invoke(Object index) {
        // index arrives boxed. With items [a, b, c] and index 1, the key is keyOf(b), and an index
        // outside the list throws.
        return keyOf.invoke(items.get((Integer) index));
    }
}
