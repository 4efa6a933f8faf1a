/*
 * Adapts between Java blocks and the calls Compose makes. content decides whether a block needs
 * wrapping. Each invoke wraps the real composer with Composer.of, calls the block, then flushes
 * the wrapper. getArity, equals and hashCode all defer to the block, so a bridge reports and
 * compares like the block it holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

/**
 * A composable block written in Java (it takes this app's Composer wrapper) as Compose calls it:
 * with the real composer last but one and the changed flags last. Each arity hands the call on with
 * the real composer replaced by its wrapper, then hands on the restart block the Java code left.
 */
public final class ComposeBridge implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, FunctionBase<Object> {
    /**
     * Never null: content returns null for a null block before any bridge is built, and the
     * constructor is private.
     */
    public final Object block;

    private ComposeBridge(Object block) {
        this.block = block;
    }

    /** The block as a real composable lambda: IconComposable hands out its real lambda, others get a bridge. */
    public static Object content(Object block) {
        if (block == null) {
            return null;
        }
        if (block instanceof IconComposable) {
            // An IconComposable already holds a real Compose lambda, which is handed out without a
            // bridge.
            return ((IconComposable) block).real;
        }
        if (block instanceof ComposeBridge) {
            // An existing bridge comes back as it is, so a block is never wrapped twice.
            return block;
        }
        return new ComposeBridge(block);
    }

    /** content() typed as Compose's `@Composable () -> Unit`. */
    @SuppressWarnings("unchecked")
    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> content0(Object block) {
        return (Function2<androidx.compose.runtime.Composer, Integer, Unit>) content(block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer wrapper = Composer.of(composer);
        ((Function2) block).invoke(wrapper, changed);
        // The wrapper is flushed only after the block has returned.
        wrapper.flush();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        Composer wrapper = Composer.of(composer);
        if (block instanceof ComposableFunction3) {
            // These blocks cast their receiver to the app's scope types (ReceiverScope).
            ((ComposableFunction3) block).invoke(ReceiverScope.of(first), wrapper, changed);
        } else {
            ((Function3) block).invoke(first, wrapper, changed);
        }
        wrapper.flush();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        Composer wrapper = Composer.of(composer);
        ((Function4) block).invoke(first, second, wrapper, changed);
        wrapper.flush();
        return Unit.INSTANCE;
    }

    /**
     * The block's own arity: Kotlin's cast to a function type takes the first of Function0..N that an object implements
     * unless it says its arity, so an item content (a receiver, the composer, the flags) would not pass as a Function3.
     */
    @Override
    public int getArity() {
        // A block that implements Function3 but not FunctionBase reports 3. One that is none of
        // FunctionBase, Function2, Function3 or ComposableFunction3 is taken as 4.
        if (block instanceof FunctionBase) {
            return ((FunctionBase<?>) block).getArity();
        }
        if (block instanceof Function2) {
            return 2;
        }
        return block instanceof Function3 || block instanceof ComposableFunction3 ? 3 : 4;
    }

    @Override
    public boolean equals(Object other) {
        // Two bridges around equal blocks are equal, and hashCode agrees. A bridge is never equal
        // to anything that is not a bridge, not even its own block.
        return other instanceof ComposeBridge && ((ComposeBridge) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
