/*
 * Collects helpers that Java callers use: double checks, coroutine launching and context
 * switching, and two composables that hand on to Kotlin. launch with defaults and start both build
 * on BuildersKt.launch. The composable methods flush the wrapper, pass the real composer on, and
 * sync afterwards.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Neither infinite nor NaN. */
    public static boolean isFinite(double x) {
        return Double.isFinite(x);
    }

    /** The 52 fraction bits of a finite double, with the implicit leading 1 of a normal value (as guava's DoubleUtils). */
    public static long getSignificand(double x) {
        // For 1.0 the fraction bits are 0 and the exponent is 0, so the result is 1L << 52. Zero
        // and subnormals report exponent -1023 and are shifted left by one instead, so 0.0 gives
        // 0.
        long bits = Double.doubleToRawLongBits(x) & 0xFFFFFFFFFFFFFL;
        return Math.getExponent(x) == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x10000000000000L;
    }

    /** Runs the suspending block in the given context and suspends the caller until it is done. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // Returns COROUTINE_SUSPENDED when the block suspends and its result otherwise, as
        // compiled suspend calls expect.
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * Kotlin's scope.launch(context, block) as compiled callers reach it: bit 0 of defaults leaves the
     * context at its default (none added), bit 1 the start at DEFAULT.
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // defaults 1 or a null context gives EmptyCoroutineContext, while defaults 2 keeps
        // context. The start is DEFAULT whatever bit 1 holds.
        CoroutineContext used = (defaults & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** The loading indicator of a holder (ComposeSwitchLambda case 5 is its restart block). */
    /** A list of data's items in modifier, with footer under them (ComposeLambdaBlock kind 10). */
    public static void launch(androidx.compose.ui.Modifier modifier, ListData data, ContentLambda footer, Composer composer, int changed) {
        composer.flush();
        // changed is not handed on; DataList gets 0.
        HomeBlocksKt.DataList(ViewModelRef.real(modifier), data, footer, composer.real, 0);
        composer.sync();
    }

    public static void loaderContent(LoaderHolder holder, Composer composer, int changed) {
        composer.flush();
        // Only bit 0 of the caller's flags goes on, so changed 0b111 passes 1.
        LoaderHolderKt.LoaderIndicator(holder, composer.real, changed & 1);
        composer.sync();
    }

    /** Starts the spec's coroutine in its scope at once and returns its Job. */
    public static kotlinx.coroutines.Job start(TaskSpec spec) {
        // DEFAULT schedules the block at once. A Job in spec.context becomes the parent in place
        // of the scope's Job.
        return BuildersKt.launch(spec.scope, spec.context, kotlinx.coroutines.CoroutineStart.DEFAULT, spec.block);
    }
}
