/*
 * Collects standalone static helpers for the Java composables. None of them keeps state, so they
 * can be called in any order.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.material3.tokens.StandardMotionTokens;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okio.Buffer;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** How much slower animations run in context (its MotionDurationScale; 1 where it sets none). */
    public static float durationScale(kotlin.coroutines.CoroutineContext context) {
        return SwitchPartsKt.durationScaleOf(context);
    }

    /** The target takes the running animation's value. */
    public static void syncTo(AnimationScope scope, AnimationTarget target) {
        // Copies a snapshot of the current value; later changes to the scope's value are not
        // followed.
        target.valueState.setValue(scope.valueState.getValue());
    }

    /** Writes the time in local time, for example "2026-12-14 08:40:25.123". */
    public static void writeTimestamp(Buffer buffer, long timeMillis) {
        // A new formatter on each call means no SimpleDateFormat instance, which keeps mutable
        // state, is shared. Locale.US keeps the digits ASCII, and the default time zone gives
        // local time.
        buffer.writeUtf8(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timeMillis)));
    }

    /** Compose's Rect(offset, size): both pack x or width in the high 32 bits as float bits, y or height in the low. */
    public static RectF b(long offset, long size) {
        // For example, an offset packing 10f and 20f with a size of 30f by 40f gives RectF(10, 20,
        // 40, 60): right is left plus width, and bottom is top plus height.
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new RectF(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** Checks a state, as Preconditions.checkState(condition, message): false throws IllegalStateException. */
    public static void p(String message, boolean condition) {
        // The message is built before the call, even when the condition holds.
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The theme's motion spec for effects (alpha, colour) of the given speed: material3's standard
     * motion scheme, the one MaterialTheme uses, springs with its effects tokens.
     */
    public static Object resolveEffects(EffectsType type, Composer composer) {
        StandardMotionTokens tokens = StandardMotionTokens.INSTANCE;
        // Returns a spring built from the standard motion tokens' default effects damping and
        // stiffness, with a null visibility threshold.
        return AnimationSpecKt.spring(tokens.getSpringDefaultEffectsDamping(), tokens.getSpringDefaultEffectsStiffness(), null);
    }
}
