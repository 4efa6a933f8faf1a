/*
 * Kotlin composables that Java callers reach by name. Some are thin wrappers that pass composable
 * lambdas and default parameters on to Compose; others build small pieces of UI from material3
 * parts. Each one composes into the caller's composition, so each must be called from composable
 * code.
 */
@file:JvmName("LambdaHandOn")

package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.delay

// Compose calls behind the small restart and content lambdas' Java bridge (VisibilityContainer,
// ContentItem, Utils.conditionalContent, CoroutineUtils.render,
// PaddingUtil.drawItem, ComposeSurface.drawChip, RecomposeHelper.show): default parameters and
// composable lambdas that Java cannot pass.

@Composable
fun crossfade(targetState: Boolean, modifier: Modifier, animationSpec: FiniteAnimationSpec<Float>, label: String, content: Any) {
    @Suppress("UNCHECKED_CAST")
    Crossfade(targetState, modifier, animationSpec, label, content as @Composable (Boolean) -> Unit)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun backHandler(enabled: Boolean, onBack: () -> Unit) {
    // onBack runs on a back press only while enabled is true.
    BackHandler(enabled, onBack)
}

/** [content] once [visible] has held for [delayMs], so a short wait shows nothing; gone at once when it stops. */
@Composable
fun delayedContent(visible: Boolean, delayMs: Long, content: @Composable () -> Unit) {
    // remember keeps shown across recompositions, so recomposing does not restart the wait.
    var shown by remember { mutableStateOf(false) }
    // The effect is keyed on visible and delayMs, so it is cancelled and rerun when either
    // changes, and a wait cut short never sets shown.
    LaunchedEffect(visible, delayMs) {
        // Reset so that a stale true from an earlier reveal cannot show the content the moment
        // visible turns true again.
        shown = false
        if (visible) {
            delay(delayMs)
            shown = true
        }
    }
    // Checking visible here hides the content in the same frame that visible turns false, before
    // the effect has run. With a 300 ms delay, the content appears 300 ms after visible turns true
    // and vanishes at once when it turns false.
    if (visible && shown) {
        content()
    }
}

/** [content] under its [label] in [shape]; a disabled box is dimmed as material3 dims disabled content. */
@Composable
fun labelledBox(enabled: Boolean, modifier: Modifier, shape: Shape, label: String?, content: @Composable () -> Unit) {
    // The whole column, label included, is clipped to the shape and dimmed together.
    Column(modifier.clip(shape).alpha(if (enabled) 1f else 0.38f)) {
        if (label != null) {
            Text(label, style = MaterialTheme.typography.labelLarge)
        }
        content()
    }
}

/** A row that picks [label]: a radio button that shows whether it is [selected]. */
@Composable
fun choiceRow(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().selectable(selected, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected, onClick = null)
        Text(label, Modifier.padding(start = 12.dp))
    }
}

@Composable
fun choiceChip(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected, onClick, label = { Text(label) })
}

/** A count and the time it was taken, in the device's short date and time format. */
@Composable
fun countAt(count: Int, timestamp: Long) {
    // Date takes milliseconds since the epoch. The format follows the default locale and is built
    // anew each time this composes.
    Text("$count \u00b7 " + DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(timestamp)))
}
