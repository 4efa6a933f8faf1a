/*
 * Wraps Compose layout and animation receiver scopes in one object that implements every scope
 * interface the Java blocks cast to, and leaves other arguments alone.
 */
package unnamed;

/**
 * A Compose receiver scope handed to a Java block (ComposableFunction3): the blocks cast it to the
 * scope type they expect (TextScope, ComposeScope, ColumnContentScope, ScreenScope), so one
 * wrapper carries them all and hands out the real scope. ComposeBridge wraps the first argument
 * through of(); a real composable lambda there (a slot such as a text field's inner field) becomes
 * an IconComposable, which Java blocks may call with this app's Composer.
 */
public final class ReceiverScope implements TextScope, ComposeScope, ColumnContentScope, ScreenScope {
    public final Object real;

    private ReceiverScope(Object real) {
        this.real = real;
    }

    public static Object of(Object first) {
        // Checked first, so a composable lambda becomes an IconComposable and is never wrapped as
        // a scope.
        if (first instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return IconComposable.of((androidx.compose.runtime.internal.ComposableLambda) first);
        }
        if (first instanceof androidx.compose.foundation.layout.RowScope
                || first instanceof androidx.compose.foundation.layout.ColumnScope
                || first instanceof androidx.compose.foundation.layout.BoxScope
                || first instanceof androidx.compose.animation.AnimatedVisibilityScope
                || first instanceof androidx.compose.foundation.lazy.LazyItemScope) {
            return new ReceiverScope(first);
        }
        // Anything else, null included, is handed back unchanged, since instanceof is false for
        // null.
        return first;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        // Wrappers of the same scope are equal and share the scope's hash. real is never null
        // because of() checks its type before wrapping.
        return other instanceof ReceiverScope && ((ReceiverScope) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
