/*
 * Measures children for Java-side layouts, with the rule chosen by a kind fixed at construction;
 * any kind but 0 or 9 throws when measured. Kind 9 measures the action and dismiss children at the
 * full constraints and gives the text the width left over. The text's baselines then choose
 * between one-line and two-line height and set each child's vertical place.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min

/**
 * Measure policies of the Java composables, one per kind: 0 (h) takes the minimum size and places
 * nothing, as an Image's layout does (its painter draws through a modifier); 9 lays out a
 * one-row Snackbar from children tagged "text", "action" and "dismissAction".
 */
class SimpleMeasurePolicy(private val kind: Int) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        when (kind) {
            0 -> layout(constraints.minWidth, constraints.minHeight) {}
            9 -> measureSnackbarRow(measurables, constraints)
            else -> throw IllegalStateException("SimpleMeasurePolicy kind $kind is not a measure policy")
        }

    private fun MeasureScope.measureSnackbarRow(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The snackbar never grows past 600dp. At density 2 with a 1000px maximum, containerWidth
        // is min(1000, 1200) = 1000.
        val containerWidth = min(constraints.maxWidth, ContainerMaxWidth.roundToPx())
        val action = measurables.firstOrNull { it.layoutId == "action" }?.measure(constraints)
        val dismiss = measurables.firstOrNull { it.layoutId == "dismissAction" }?.measure(constraints)
        val actionWidth = action?.width ?: 0
        val actionHeight = action?.height ?: 0
        val dismissWidth = dismiss?.width ?: 0
        val dismissHeight = dismiss?.height ?: 0
        // The end padding without a dismiss action is on the container, not taken here.
        val textMaxWidth = (containerWidth - actionWidth - dismissWidth).coerceAtLeast(constraints.minWidth)
        // A child tagged text is required, and first throws without one; action and dismiss may be
        // absent, in which case they count as zero size.
        val text = measurables.first { it.layoutId == "text" }
            .measure(constraints.copy(minHeight = 0, maxWidth = textMaxWidth))
        val firstBaseline = text[FirstBaseline]
        val lastBaseline = text[LastBaseline]
        val hasText = firstBaseline != AlignmentLine.Unspecified && lastBaseline != AlignmentLine.Unspecified
        // Equal first and last baselines mean a single line, and a text with no baselines is also
        // laid out as one line.
        val oneLine = firstBaseline == lastBaseline || !hasText
        val dismissX = containerWidth - dismissWidth
        val actionX = dismissX - actionWidth
        val textY: Int
        val containerHeight: Int
        val actionY: Int
        if (oneLine) {
            // At density 2 the minimum height is 96px, so a 40px text sits at textY 28. With a
            // text baseline of 30 and an action baseline of 34, the action goes to 28 + 30 - 34 =
            // 24.
            containerHeight = max(SingleLineContainerHeight.roundToPx(), max(actionHeight, dismissHeight))
            textY = (containerHeight - text.height) / 2
            // A one-line text and the action button share their first baseline.
            val actionBaseline = action?.get(FirstBaseline) ?: AlignmentLine.Unspecified
            actionY = if (action != null && actionBaseline != AlignmentLine.Unspecified) textY + firstBaseline - actionBaseline else 0
        } else {
            // This branch runs only when both baselines are known. At density 2, a first baseline
            // of 30 gives textY 60 - 30 = 30, and an 80px text makes the height max(136, 110) =
            // 136.
            textY = HeightToFirstLine.roundToPx() - firstBaseline
            containerHeight = max(TwoLinesContainerHeight.roundToPx(), textY + text.height)
            actionY = if (action != null) (containerHeight - action.height) / 2 else 0
        }
        val dismissY = if (dismiss != null) (containerHeight - dismiss.height) / 2 else 0
        return layout(containerWidth, containerHeight) {
            text.placeRelative(0, textY)
            dismiss?.placeRelative(dismissX, dismissY)
            // Dismiss sits at the right edge with the action just left of it, and placeRelative
            // mirrors both in right-to-left layouts.
            action?.placeRelative(actionX, actionY)
        }
    }

    companion object {
        @JvmField
        val h = SimpleMeasurePolicy(0)

        // Material 3's Snackbar dimensions.
        private val ContainerMaxWidth = 600.dp
        private val HeightToFirstLine = 30.dp
        private val SingleLineContainerHeight = 48.dp
        private val TwoLinesContainerHeight = 68.dp
    }
}
