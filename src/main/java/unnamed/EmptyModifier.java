/*
 * A singleton empty modifier chain. With no elements, folding in either direction returns the
 * initial value untouched, any is always false and all is always true. then returns only the other
 * modifier, converted by UiModifier.of.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose's Modifier.Companion (the empty chain) under the name the screens use; INSTANCE is the one value. */
public final class EmptyModifier implements Modifier, UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return false;
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        // True because the chain has no elements, as "all" over an empty set always is.
        return true;
    }

    @Override
    public UiModifier then(androidx.compose.ui.Modifier other) {
        // The empty chain contributes nothing, so the result is the other modifier alone.
        return UiModifier.of(other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
