/*
 * Declares the data that placement blocks place children by. This covers fixed dp offsets with an
 * RTL flag, offsets computed by a lambda or provider as packed whole-pixel values, and a predicate
 * that picks children. roundToPx converts dp to pixels with the placement scope's density.
 */
package unnamed

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.dp

// What the placement blocks of the merged lambdas (MultiLambda kinds 7 and 16 to 18) place by:
// offsets in dp or from a lambda, and the children a filter picks with the offsets they carry.

/** Places its child at ([x], [y]) dp, mirrored in a right-to-left layout when [rtlAware] (Modifier.offset's node). */
class OffsetNode(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

/** The same placement as OffsetNode, for the absolute offset modifier's node. */
class ShiftNode(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

/** Places its child at the packed offset (a PackedOffset of whole pixels) that [offset] gives in the placement scope. */
class LambdaOffsetNode(@JvmField val offset: (Measurer) -> Any?, @JvmField val rtlAware: Boolean)

/** What gives a child's offset when it is placed: a PackedOffset of whole pixels, x high. */
fun interface ValueProvider {
    /**
     * The result is untyped and carries a PackedOffset.
     */
    fun compute(): Any
}

/** The children that fit [criteria], which a layout places with their offsets. */
class ItemFilter(@JvmField val criteria: (Any?) -> Boolean)

/** [dp] in whole pixels of the placement scope's density. */
fun roundToPx(scope: PlacementScope, dp: Float): Int = with(scope) { dp.dp.roundToPx() }
