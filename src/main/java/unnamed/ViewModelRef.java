/*
 * Gives Java code a Modifier type whose chains stay wrapped: ModifierRef hands every Modifier
 * member to the real Compose modifier it holds. of and real convert between the two sides without
 * nesting wrappers. then drops empty chains, so wrapping never changes what Compose sees.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Modifier as the Java composables type it (d is Modifier.then). Real modifiers that
 * Compose builds are taken in through of(), which wraps them in a ModifierRef that hands every
 * member on, so a ViewModelRef goes wherever Compose takes a Modifier.
 */
public interface ViewModelRef extends androidx.compose.ui.Modifier {
    /** Modifier.then. */
    default ViewModelRef d(androidx.compose.ui.Modifier other) {
        // then on a ModifierRef already returns a ViewModelRef; of covers implementations whose
        // then returns a plain Modifier.
        return of(then(other));
    }

    static ViewModelRef of(androidx.compose.ui.Modifier modifier) {
        // An existing ViewModelRef is returned as is, so wrapping twice never nests one
        // ModifierRef inside another.
        if (modifier instanceof ViewModelRef) {
            return (ViewModelRef) modifier;
        }
        return new ModifierRef(modifier);
    }

    /** The real modifier behind a ViewModelRef, for code that compares or chains it. */
    static androidx.compose.ui.Modifier real(androidx.compose.ui.Modifier modifier) {
        // An instance of the package's Modifier type stands for the empty chain, both here and in
        // then.
        if (modifier instanceof Modifier) {
            return androidx.compose.ui.Modifier.Companion;
        }
        return modifier instanceof ModifierRef ? ((ModifierRef) modifier).real : modifier;
    }

    /** A real modifier under the ViewModelRef type: every member hands on to it. */
    class ModifierRef implements ViewModelRef {
        public final androidx.compose.ui.Modifier real;

        public ModifierRef(androidx.compose.ui.Modifier real) {
            this.real = real;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return real.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return real.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return real.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return real.all(predicate);
        }

        @Override
        public androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
            androidx.compose.ui.Modifier next = real(other);
            // Modifier.Companion is the empty chain: chaining it changes nothing.
            if (next == androidx.compose.ui.Modifier.Companion || next instanceof Modifier) {
                return this;
            }
            // Chaining onto the empty chain gives just the other modifier, wrapped. Example: an
            // empty wrapper followed by padding gives ModifierRef(padding).
            if (real == androidx.compose.ui.Modifier.Companion) {
                return ViewModelRef.of(next);
            }
            // Otherwise a new wrapper is made over the chained real modifiers, and this one is
            // left unchanged.
            return new ModifierRef(real.then(next));
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hashing follow the real modifier, so a wrapper also equals the bare
            // modifier.
            return other instanceof ModifierRef ? real.equals(((ModifierRef) other).real) : real.equals(other);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
