/*
 * Collects small stateless helpers under one class: guava's already-finished futures wrapped as
 * ListenableResult, an uninterrupted wait on a future, Kotlin's rounding and range clamping for
 * int, long and float, Compose's float lerp, and a pass-through to LikedDownloads.count. Each call
 * goes straight to its library.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/** Kotlin's number helpers: y Float.roundToInt(), G Int.coerceIn(min, max). */
public final class MathFloat {
    private MathFloat() {
    }

    /** An already completed future of value (guava's Futures.immediateFuture), as a ListenableResult. */
    public static ListenableResult just(Object value) {
        // Completed adds no behaviour of its own, and because the delegate is already done,
        // listeners added to the result run at once on their executor.
        return new Completed(com.google.common.util.concurrent.Futures.immediateFuture(value));
    }

    /** An already failed future of failure (guava's Futures.immediateFailedFuture), as a ListenableResult. */
    public static ListenableResult failure(Throwable failure) {
        return new Completed(com.google.common.util.concurrent.Futures.immediateFailedFuture(failure));
    }

    /** Hands every future call on to guava's completed future. */
    private static final class Completed
            extends com.google.common.util.concurrent.ForwardingListenableFuture.SimpleForwardingListenableFuture<Object>
            implements ListenableResult {
        Completed(com.google.common.util.concurrent.ListenableFuture<Object> delegate) {
            super(delegate);
        }
    }

    /** The value of a done future without interruption (guava's Uninterruptibles.getUninterruptibly); its failure as an ExecutionException. */
    public static Object await(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
        // If the thread is interrupted during the wait, it keeps waiting and restores the
        // interrupt flag before returning; a cancelled future throws CancellationException.
        return com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(future);
    }

    public static int y(float value) {
        // Ties round toward positive infinity, so 2.5f gives 3 and -2.5f gives -2; NaN throws, and
        // values beyond the int range clamp to its ends.
        return MathKt.roundToInt(value);
    }

    public static int G(int value, int minimum, int maximum) {
        // G(15, 0, 10) gives 10 and G(-3, 0, 10) gives 0; a minimum above the maximum throws
        // IllegalArgumentException.
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Int.coerceIn(min, max) under the name the home screen calls it. */
    /** How many liked songs the liked-songs switch will download (LikedDownloads.count). */
    public static int fetchCount(AppComponents owner) {
        return LikedDownloads.count(owner);
    }

    public static int clamp(int value, int minimum, int maximum) {
        return G(value, minimum, maximum);
    }

    /** Long.coerceIn(min, max). */
    public static long clamp(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Float.coerceIn(min, max). */
    public static float clampFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Compose's lerp(start, stop, fraction) on floats. */
    public static float lerp(float start, float stop, float fraction) {
        // Moves linearly from start to stop without clamping the fraction: lerp(0, 10, 0.25) gives
        // 2.5 and lerp(0, 10, 1.5) gives 15.
        return androidx.compose.ui.util.MathHelpersKt.lerp(start, stop, fraction);
    }
}
