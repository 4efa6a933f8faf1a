/*
 * Returns Row measure policies for Compose. The two overloads named a call Compose's
 * rowMeasurePolicy on the wrapped real composer and then call sync. rowPolicy wraps that result in
 * a RowPolicy. rememberHolder returns a shared default for Start arrangement with Top alignment;
 * otherwise it remembers a policy in the composition and rebuilds it only when the arrangement or
 * alignment is treated as changed.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;

public abstract class RememberHolder {
    /**
     * Row's remembered measure policy (foundation.layout RowKt.rowMeasurePolicy) for an arrangement
     * and a vertical alignment.
     */
    public static androidx.compose.foundation.layout.RowMeasurePolicy a(Slot arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        androidx.compose.foundation.layout.RowMeasurePolicy policy = (androidx.compose.foundation.layout.RowMeasurePolicy)
                androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.real, alignment.real, composer.real, 0);
        composer.sync();
        return policy;
    }

    /** Row's remembered measure policy as the home screen types it (a RowPolicy). */
    public static RowPolicy rowPolicy(Slot arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(a(arrangement, alignment, composer, changed));
    }

    /** The same for an arrangement given as Compose's own (Arrangement.Start). */
    public static androidx.compose.foundation.layout.RowMeasurePolicy a(Arrangement.Horizontal arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        androidx.compose.foundation.layout.RowMeasurePolicy policy = (androidx.compose.foundation.layout.RowMeasurePolicy)
                androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment.real, composer.real, 0);
        composer.sync();
        return policy;
    }

    /**
     * Returned for the Start/Top pair, so that case neither allocates nor remembers anything.
     */
    public static final RowMeasurePolicy defaultHolder = new RowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop());

    public static final RowMeasurePolicy rememberHolder(Arrangement.Horizontal key, Alignment.Vertical scope, Composer composer, int i) {
        boolean keyChanged;
        boolean invalid;
        if (key.equals(Arrangement.INSTANCE.getStart()) && Checks.areEqual(scope, Alignment.Companion.getTop())) {
            // Still opens and closes a group under its own key, so both paths keep the group
            // structure balanced.
            composer.startGroup(-1073830487);
            composer.endGroup(false);
            return defaultHolder;
        }
        composer.startGroup(-1073779616);
        // Bits 1-3 of i describe the arrangement. If (i & 14) ^ 6 is above 4, the composer is
        // asked whether the arrangement changed; (i & 6) == 4 marks it changed outright. The 112,
        // 48 and 32 masks do the same for the alignment. For example, i = 4 gives 2, so the
        // composer is not asked, yet the value is invalid; i = 0 gives 6, so the composer is
        // asked.
        if (((i & 14) ^ 6) <= 4 || !composer.changed(key)) {
            keyChanged = false;
        } else {
            keyChanged = true;
        }
        // Uses | rather than ||, so the alignment check still runs when the arrangement has
        // already changed.
        if ((keyChanged || (i & 6) == 4) | ((((i & 112) ^ 48) > 32 && composer.changed(scope)) || (i & 48) == 32)) {
            invalid = true;
        } else {
            invalid = false;
        }
        Object rememberedValue = composer.rememberedValue();
        // A new policy is built when the inputs changed or nothing has been remembered yet
        // (Markers.EMPTY).
        if (invalid || rememberedValue == Markers.EMPTY) {
            RowMeasurePolicy holderValue = new RowMeasurePolicy(key, scope);
            composer.updateRemembered(holderValue);
            rememberedValue = holderValue;
        }
        RowMeasurePolicy holderValue2 = (RowMeasurePolicy) rememberedValue;
        composer.endGroup(false);
        return holderValue2;
    }
}
