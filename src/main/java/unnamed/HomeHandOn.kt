/*
 * Thin wrappers that let Java callers apply offset and system-bar padding modifiers and animate a
 * dp value using plain Floats. Values are converted to Dp on the way in and back to Float on the
 * way out.
 */
@file:JvmName("HomeHandOn")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Compose calls of the home screen that Java cannot make itself (dp value-class parameters and
// results), beside ComposeThin.kt and ComposeHandOn.kt.

fun offsetDp(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

fun paddingSystemBars(modifier: Modifier): Modifier = modifier.systemBarsPadding()

fun paddingNavigationBar(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

/** animateDpAsState(target, spec, label): the animated value in dp as a Float state. */
@Composable
@Suppress("UNCHECKED_CAST")
fun animateDpValue(target: Float, spec: Any?, label: String): State<Float> {
    // A null spec falls back to animateDpAsState's default animation.
    val animated = if (spec == null) {
        animateDpAsState(target.dp, label = label)
    } else {
        // The cast is unchecked, so a spec of another type is only detected when the animation
        // uses it.
        animateDpAsState(target.dp, spec as AnimationSpec<Dp>, label = label)
    }
    // The derived state is keyed on the animated state object and unwraps Dp to its raw Float, so
    // 8.dp reads as 8f.
    return remember(animated) { derivedStateOf { animated.value.value } }
}
