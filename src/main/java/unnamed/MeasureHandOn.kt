/*
 * Lets Java reach Compose layout calls whose parameters are inline value classes or receiver
 * lambdas. Each static function takes plain Float, Long or Any arguments, rebuilds the Dp or
 * Constraints value, and makes the Kotlin call. The Java wrappers pass their wrapped Compose
 * objects straight in, and the placement block reaches Java as an untyped PlacementScope.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/**
 * Compose's layout members that take value classes (Dp, Constraints) or a placement receiver,
 * which Java cannot call; MeasureScope, MeasurePolicyScope, ConstraintOffsets and
 * ComposableLambdaBody hand on through these.
 */
object MeasureHandOn {
    @JvmStatic
    fun roundToPx(scope: androidx.compose.ui.layout.MeasureScope, dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    /** Constraints.offset; the result stays a boxed Constraints, as measure() takes it. */
    @JvmStatic
    fun offset(packed: Long, horizontal: Int, vertical: Int): Any =
        androidx.compose.ui.unit.Constraints(packed).offset(horizontal, vertical)

    /** Measurable.measure with boxed (Any) or packed (Long) constraints. */
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Any): androidx.compose.ui.layout.Placeable =
        measurable.measure(
            if (constraints is Long) androidx.compose.ui.unit.Constraints(constraints)
            else constraints as androidx.compose.ui.unit.Constraints
        )

    /** MeasureScope.layout; the placement block gets Compose's PlacementScope. */
    @JvmStatic
    fun layout(
        scope: androidx.compose.ui.layout.MeasureScope,
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placement: (Any) -> Any?,
    ): MeasureResult = scope.layout(width, height, alignmentLines) { placement(this) }

    /** PlacementScope.placeRelative(placeable, x, y). */
    @JvmStatic
    fun placeRelative(scope: Any, placeable: androidx.compose.ui.layout.Placeable, x: Int, y: Int) {
        // The cast fails unless scope is the PlacementScope that layout's placement block
        // receives.
        with(scope as androidx.compose.ui.layout.Placeable.PlacementScope) { placeable.placeRelative(x, y) }
    }
}
