/*
 * Static defaults shared by the Java composables: one animation value converter per Compose value
 * type, modifier helpers that wrap Compose results in this app's modifier types, a duration
 * formatter and a list filter. All members are static, and INSTANCE is a singleton for callers
 * that reach them through an object.
 */
package unnamed;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;

/** Shared defaults of the composables; formatTime gives a track's length as the rows show it. */
public final class FontDefaults {
    /** Compose's VectorConverters (Int.VectorConverter, ...), as the animation defaults key them. */
    public static final ValueConverter INT = new ValueConverter(VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE));
    /**
     * Each converter is built once, when the class loads, and every caller shares it.
     */
    public static final ValueConverter INT_SIZE = new ValueConverter(VectorConvertersKt.getVectorConverter(IntSize.Companion));
    public static final ValueConverter INT_OFFSET = new ValueConverter(VectorConvertersKt.getVectorConverter(IntOffset.Companion));
    public static final ValueConverter FLOAT = new ValueConverter(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE));
    public static final ValueConverter RECT = new ValueConverter(VectorConvertersKt.getVectorConverter(Rect.Companion));
    public static final ValueConverter SIZE = new ValueConverter(VectorConvertersKt.getVectorConverter(Size.Companion));
    public static final ValueConverter OFFSET = new ValueConverter(VectorConvertersKt.getVectorConverter(Offset.Companion));
    public static final ValueConverter DP = new ValueConverter(VectorConvertersKt.getVectorConverter(Dp.Companion));
    public static final ValueConverter DP_OFFSET = new ValueConverter(VectorConvertersKt.getVectorConverter(DpOffset.Companion));
    /** Float.VectorConverter under the name the animation states take it. */
    public static final ValueConverter floatConverter = FLOAT;

    public static final FontDefaults INSTANCE = new FontDefaults();

    /**
     * The constructor is private, so INSTANCE stays the only instance.
     */
    private FontDefaults() {
    }

    /** A length in milliseconds as "m:ss" ("h:mm:ss" from an hour on); an unknown length (0 or less) shows as "0:00". */
    public static String formatTime(long timeMs, Composer composer) {
        return ParcelUtils.formatDuration(timeMs);
    }

    /** Compose's materializeModifier for the node being emitted (ComposedModifiers), as the home screen types it. */
    public static UiModifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return UiModifier.of(ComposedModifiers.materialize(composer, modifier));
    }

    /** modifier, draggable along the drag's axis while enabled (the playback sheet's handle). */
    public static ViewModelRef wrap(androidx.compose.ui.Modifier modifier, Drag drag, boolean enabled) {
        // The modifier is unwrapped to Compose's type, made draggable along drag.orientation by
        // HomeBlocksKt.draggableAlong, and wrapped again as a ViewModelRef.
        return ViewModelRef.of(HomeBlocksKt.draggableAlong(ViewModelRef.real(modifier), drag.orientation, enabled));
    }

    /** Compose's materializeModifier for the node being emitted, under the name other screens call it. */
    public static ViewModelRef decorate(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ViewFindersKt.M(composer, modifier);
    }

    /** The items that fit criteria, in order; null when none does. */
    public static java.util.ArrayList matching(java.util.List items, kotlin.jvm.functions.Function1 criteria) {
        // Each call builds a new list, and the input list is only read.
        java.util.ArrayList matched = new java.util.ArrayList();
        for (Object item : items) {
            // criteria must return a non-null Boolean, because the cast and unboxing throw a
            // ClassCastException or NullPointerException otherwise.
            if ((Boolean) criteria.invoke(item)) {
                matched.add(item);
            }
        }
        // Callers must check for null rather than for an empty list: for [1, 2, 3] with "is even"
        // the result is [2], and with "is negative" it is null.
        return matched.isEmpty() ? null : matched;
    }
}
