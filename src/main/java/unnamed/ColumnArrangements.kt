package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space.dp) for a Column: children [space] dp apart from the top. */
fun spacedVertically(space: Float): Arrangement.Vertical = Arrangement.spacedBy(space.dp)
