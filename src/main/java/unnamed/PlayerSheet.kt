/*
 * Keeps the sheet's current position as Compose state, starting hidden, and a replaceable set of
 * stops; by default hidden sits at offset 1 of the height and expanded at 0.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

/** The player sheet's state: where it stands ([currentValue], Compose state) and the stops it can rest at. */
@OptIn(ExperimentalMaterial3Api::class)
class PlayerSheet {
    @JvmField val currentValue: LookupResult = States.mutableOf(SheetValue.Hidden)

    @JvmField var stops = Anchors(mapOf(SheetValue.Hidden to 1f, SheetValue.Expanded to 0f))

    fun anchors(): Anchors = stops

    /** Each stop of the sheet with its offset, as a fraction of the height it may take. */
    class Anchors(@JvmField val positions: Map<SheetValue, Float>)
}
