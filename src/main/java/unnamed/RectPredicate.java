/*
 * Adapts an int rule id to Compose's TextInclusionStrategy. It picks one of the two built-in
 * strategies anew on every isIncluded call and delegates to it.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;

/**
 * Compose's TextInclusionStrategy picked by rule id: 28 is AnyOverlap (a text segment counts when
 * it overlaps the area), any other id is ContainsCenter (the area holds the segment's center).
 */
public final class RectPredicate implements TextInclusionStrategy {
    public static final int ANY_OVERLAP = 28;

    public final int caseId;

    public RectPredicate(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public boolean isIncluded(Rect textBounds, Rect area) {
        // Every id but 28, zero and negatives included, falls to ContainsCenter.
        TextInclusionStrategy real = caseId == ANY_OVERLAP
                ? TextInclusionStrategy.Companion.getAnyOverlap()
                : TextInclusionStrategy.Companion.getContainsCenter();
        return real.isIncluded(textBounds, area);
    }
}
