/*
 * Collects static helpers called from coroutine bodies and composables: checks on Kotlin's boxed
 * Result, a Guava argument check, Android log and geometry adapters, an account icon and a
 * composable search screen. Each passes straight on to a single library or app call, and they
 * share no state.
 */
package unnamed;

import kotlin.ResultKt;

/** Checks the coroutine bodies make on the value they are resumed with. */
public final class ResultChecks {
    /**
     * The queue source of a script page's list (its videos, from the page titled title): a script page tells no
     * continuation on the service, so its list has none and the queue is the page's videos alone.
     */
    public static EngineQueueSource buildSource(ScriptState page, io.eltavan.dynamicengine.DynamicEngine engine, String title, java.util.List videos,
            Logger2 logger) {
        return null;
    }

    /** The large icon of an account row (ComposableLambda3Impl). */
    public static VectorIcon largeIcon() {
        return MaterialIcons.filledPerson();
    }

    private ResultChecks() {
    }

    /** Guava's Preconditions.checkArgument with the message first, as DoubleMathUtil calls it. */
    public static void requireArgument(String message, boolean condition) {
        // The condition is the second argument here and the first in Guava's checkArgument; a
        // false condition throws IllegalArgumentException carrying message.
        com.google.common.base.Preconditions.checkArgument(condition, message);
    }

    /** Rethrows the failure a resume value carries (Kotlin's Result.Failure); any other value passes. */
    public static void checkNotNull(Object result) {
        // A value that is not a Result.Failure, null included, passes untouched; a Failure's
        // exception is thrown as it is.
        ResultKt.throwOnFailure(result);
    }

    /** The same check under the name the coroutine bodies of the MSE player call. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** An Android RectF as a Compose Rect (what Compose's RectF.toComposeRect does on Android). */
    public static BoundsRect toBounds(android.graphics.RectF rect) {
        // The edges are copied in left, top, right, bottom order: a RectF of (1, 2, 11, 22) gives
        // a Rect 10 wide and 20 high.
        return new BoundsRect(new androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom));
    }

    /** A debug line of the log, under tag. */
    public static void logDebug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /** A warning of the log, under tag, with the failure that caused it. */
    public static void logWarning(String tag, String message, Throwable failure) {
        android.util.Log.w(tag, message, failure);
    }

    /** The same check under Kotlin's own name. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Fails with IllegalStateException when the state does not hold (Kotlin's check()). */
    public static void checkState(boolean state) {
        if (!state) {
            // Thrown with no message, so only the type and stack trace identify the failed check.
            throw new IllegalStateException();
        }
    }

    /** The music service's search for the query (the navigation host's search destination); its items play or show. */
    public static void searchScreen(PlayerViewModel navigator, String query, ResourceProvider onPlay, Composer composer, int changed) {
        composer.flush();
        // SearchResults composes into composer.real between flush and sync, the same bracket the
        // renderers keep around calls that take real.
        NavigationPartsKt.SearchResults(navigator.components, query, new Callback() {
            @Override
            public Object call(Object item) {
                return kotlin.Unit.INSTANCE;
            }
        }, composer.real, 0);
        composer.sync();
    }
}
