/*
 * Keeps composable blocks as static singletons built at class load, so each use hands Compose the
 * same instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable blocks that do not depend on their caller, made once. */
public final class SharedLambdas {
    /** The startup shell's content while the session loads: a progress indicator. */
    public static final ComposableLambda LOADING_CONTENT = new ComposableLambda((Function2<Object, Object, Object>) (composer, changed) -> {
        Composer wrapper = (Composer) composer;
        // Following Compose's skipping rules, the low bits of changed decide whether the indicator
        // is drawn or the group is skipped.
        if (wrapper.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            StartupScreenViewsKt.StartupLoading(wrapper.real, 0);
            wrapper.sync();
        } else {
            wrapper.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }, false, -1029554631);

    /** Runs block the given number of times (the snapshot apply observer starts its ElementCallback's pass with it). */
    public static void runTracked(int times, Runnable block) {
        // A times of zero or less runs nothing; times 3 runs block three times in order on the
        // caller's thread.
        for (int i = 0; i < times; i++) {
            block.run();
        }
    }

    private SharedLambdas() {
    }
}
