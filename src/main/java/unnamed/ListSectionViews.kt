/*
 * Two composables: a single-choice list of radio rows, and a horizontal divider whose thickness
 * and colour fall back to material3's defaults.
 */
@file:JvmName("ListSectionViews")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A list of choices, one row each, the selected one marked; a tap on a row picks its item. */
@Composable
fun listSection(items: List<*>, selected: String?, onSelect: (Any?) -> Any?) {
    Column(Modifier.fillMaxWidth()) {
        // Each item gets its own row, in list order, with no lazy layout, so every item is
        // composed.
        for (item in items) {
            // The whole row and its radio button both call onSelect with the same item, so a tap
            // anywhere on the row picks it.
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each item is compared with the selected string using equals; a null selected
                // marks only a null item.
                RadioButton(selected = item == selected, onClick = { onSelect(item) })
                // A null item shows as the text "null".
                Text(item.toString(), Modifier.padding(start = 8.dp))
            }
        }
    }
}

/** material3 HorizontalDivider; a thickness of 0 or less and an unspecified colour mean the defaults. */
@Composable
fun divider(modifier: Modifier, thickness: Float, packedColor: Long) {
    val given = color(packedColor)
    // Thickness 0 with Color.Unspecified gives the material defaults; thickness 1 gives a 1 dp
    // line in the colour given.
    HorizontalDivider(
        modifier,
        if (thickness > 0f) thickness.dp else DividerDefaults.Thickness,
        if (given == Color.Unspecified) DividerDefaults.color else given,
    )
}
