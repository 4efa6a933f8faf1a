/*
 * Gives Java code a single empty Compose modifier, reachable as both a and Companion, from which
 * chains are built with then.
 */
package unnamed;

/**
 * Compose's Modifier.Companion, the empty modifier that a chain starts from, as the Java
 * composables name it (Modifier.a).
 */
public interface Modifier extends ViewModelRef {
    Modifier a = new Empty();
    /**
     * The same instance as a, so the two names compare identical.
     */
    Modifier Companion = a;

    /** Hands every member on to androidx.compose.ui.Modifier.Companion. */
    final class Empty implements Modifier {
        private Empty() {
        }

        @Override
        public <R> R foldIn(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
            // There are no elements, so folding returns the initial value untouched in either
            // direction.
            return initial;
        }

        @Override
        public <R> R foldOut(R initial, kotlin.jvm.functions.Function2<? super Element, ? super R, ? extends R> operation) {
            return initial;
        }

        @Override
        public boolean any(kotlin.jvm.functions.Function1<? super Element, Boolean> predicate) {
            // any is false and all is true, as for any empty collection.
            return false;
        }

        @Override
        public boolean all(kotlin.jvm.functions.Function1<? super Element, Boolean> predicate) {
            return true;
        }

        @Override
        public androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
            // The empty modifier adds nothing, so chaining gives just other, wrapped by
            // ViewModelRef.of.
            return ViewModelRef.of(other);
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }
}
