/*
 * Bridges the home's Java screens to Compose and holds the composables they draw. A bridge call
 * takes the screens' Composer wrapper and runs a composable block on the real composer inside it.
 * Values come back out through captured variables, so helpers such as Scrolls.remember return
 * their result synchronously. Other members wrap material3 pieces (the scaffold, back handling,
 * the sign-in prompt) and the player controls. The controls follow a PlayerStatus flow and report
 * seeks and play toggles through callbacks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import io.eltavan.ui.UiController

// The home's composables (HomeScreenKt hands its content lambdas and calls on to them), and the hand-ons that let
// the Java screens call them with their Composer.

/** Runs [block] on the real composer behind this one, as the Java screens' calls do. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.compose(block: @Composable () -> Unit) {
    // The block runs on real between flush and sync, with a changed value of 1; keep that order
    // when adding steps.
    flush()
    (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(real, 1)
    sync()
}

/** Runs a content block of the Java screens that takes one argument (a scaffold's padding, a scope) here. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun JavaContent3(content: Any, first: Any?) {
    // The current composer is wrapped so the Java block can take the wrapper, and the wrapper is
    // flushed afterwards.
    val composer = Composer.of(androidx.compose.runtime.currentComposer)
    (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(first, composer, 1)
    composer.flush()
}

/** The home's locals that the Java screens read: the sync (null without one), selection handlers, item actions. */
object SyncLocals {
    /**
     * The key defaults to null, so a read without a provider gives null; the same holds for the
     * two keys below.
     */
    private val LOCAL = LocalKey { null }

    @JvmStatic
    fun local(): LocalBase = LOCAL
}

object HandlerLocals {
    private val LOCAL = LocalKey { null }

    @JvmStatic
    fun local(): LocalBase = LOCAL
}

object ActionLocals {
    @JvmField val LOCAL = LocalKey { null }
}

object BaseColors {
    /** The dim over the screen while the app starts (black at 60 %). */
    @JvmField val SCRIM: Long = Color.Black.copy(alpha = 0.6f).value.toLong()
}

/** A list's scroll position (LazyListState) as the home reads it. */
class ScrollPosition(@JvmField val real: LazyListState) {
    fun canScrollBack(): Boolean = real.canScrollBackward

    /**
     * Suspends until the animated scroll to the first item ends.
     */
    suspend fun toTop() = real.animateScrollToItem(0)
}

object Scrolls {
    @JvmStatic
    fun remember(composer: Composer): ScrollPosition {
        // Filled by the block that compose runs synchronously; the !! below relies on that.
        var position: ScrollPosition? = null
        composer.compose {
            val state = rememberLazyListState()
            // remember keyed on the state keeps one ScrollPosition per LazyListState across
            // recompositions.
            position = remember(state) { ScrollPosition(state) }
        }
        return position!!
    }
}

/** The haptic feedback of the screen (a press's tick), for the home's long presses. */
class HapticHandle(@JvmField val real: androidx.compose.ui.hapticfeedback.HapticFeedback) {
    fun longPress() = real.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
}

object Feedbacks {
    @JvmStatic
    fun rememberHaptics(composer: Composer): HapticHandle {
        var handle: HapticHandle? = null
        composer.compose {
            val real = androidx.compose.ui.platform.LocalHapticFeedback.current
            // Keyed on the platform's HapticFeedback, so a new handle is made only when that
            // changes.
            handle = remember(real) { HapticHandle(real) }
        }
        return handle!!
    }
}

/** The size of the window's system gesture areas at the left and right edges, in px. */
class InsetsValue(@JvmField val left: Float, @JvmField val right: Float) {
    /**
     * Returns itself, so callers can ask any value for its edges.
     */
    fun edges(): InsetsValue = this
}

/** The window's insets as the home reads them; a window without system gestures has none. */
class WindowInsetsHolder(@JvmField val gestures: InsetsValue)

object InsetsHolder {
    /** The desktop window has no system gesture areas (Android's WindowInsets.systemGestures), so none at either edge. */
    private val NONE = WindowInsetsHolder(InsetsValue(0f, 0f))

    @JvmStatic
    fun current(composer: Composer): WindowInsetsHolder = NONE
}

/** The system back, handled by the home while [enabled] (the activity's back dispatcher calls [onBack]). */
object BackHandling {
    @JvmStatic
    fun handler(enabled: Boolean, onBack: ResourceProvider, composer: Composer, changed: Int) = composer.compose {
        // rememberUpdatedState lets the callback, which is made once below, always call the latest
        // onBack.
        val current by rememberUpdatedState(onBack)
        val callback = remember { BackDispatcher.BackCallback { current.invoke() } }
        // Set on every composition, so enabled follows the argument.
        callback.enabled = enabled
        val dispatcher = LocalBackDispatcher.current
        // Registers on entering composition, and unregisters on leaving or when the callback or
        // dispatcher changes.
        DisposableEffect(callback, dispatcher) {
            dispatcher.add(callback)
            onDispose { dispatcher.remove(callback) }
        }
    }
}

object Scaffolds {
    /** material3's Scaffold around [content], which takes the scaffold's padding, under [topBar] where there is one. */
    @JvmStatic
    fun scaffold(modifier: Modifier, topBar: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) = composer.compose {
        // With no topBar the slot stays empty. The content block receives the scaffold's
        // PaddingValues through JavaContent3.
        Scaffold(modifier = ViewModelRef.real(modifier), topBar = { if (topBar != null) JavaContent(topBar) }) { JavaContent3(content, it) }
    }
}

object SignInViews {
    /** What the account section shows while its account has not loaded: a button to sign in ([onSignIn]). */
    @JvmStatic
    fun prompt(onSignIn: ResourceProvider, composer: Composer, changed: Int) = composer.compose {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The button's label is the signIn string resource.
            TextButton(onClick = { onSignIn.invoke() }) { Text(Res.string.signIn.let { org.jetbrains.compose.resources.stringResource(it) }) }
        }
    }
}


/** The home's own composables, as its Java parts call them. */
object HomeViews {
    /** What the account section shows with no account connected. */
    @JvmStatic
    fun signedOut(composer: Composer) = composer.compose {
        // The text comes from the resource of the LocalizedString held by DrawerStrings.signedOut.
        Text(org.jetbrains.compose.resources.stringResource((DrawerStrings.signedOut.value as LocalizedString).resource))
    }
}

/** [content] centred in the space it is given (ControlsKt.centered). */
@Composable
fun Centered(modifier: Modifier, content: @Composable () -> Unit) {
    // The caller's modifier comes first, then full size and 24 dp of padding.
    Box(modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) { content() }
}

/** The controls of [controls] (ControlsKt.items) for a player, each picked through [onPick] (ControlsKt.render). */
@Composable
fun ControlsRow(controls: List<*>, modifier: Modifier, onPick: Callback) {
    Row(modifier) {
        // Each button is labelled with the control's toString, and a tap hands that same control
        // to onPick.
        controls.forEach { control -> TextButton(onClick = { onPick.invoke(control) }) { Text(control.toString()) } }
    }
}

/** The player state the controls follow. */
class ModelRef(@JvmField val status: kotlinx.coroutines.flow.StateFlow<PlayerStatus>)

@Composable
fun PlayerControls(
    playerState: PlayerState,
    modifier: Modifier,
    title: String,
    onSeek: Callback,
    onToggle: Callback,
    contentSlot: kotlin.jvm.functions.Function2<*, *, *>?,
    modelRef: ModelRef,
    footerSlot: kotlin.jvm.functions.Function2<*, *, *>?,
) {
    /**
     * Both flows are collected, so the controls follow the play state and the loading state.
     */
    val status by modelRef.status.collectAsState()
    val loading by playerState.f.collectAsState()
    Column(modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).padding(horizontal = 12.dp, vertical = 4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // An optional slot drawn through ComposeBridge.content0; null leaves it out, and the
            // footer below works the same way.
            contentSlot?.let { (ComposeBridge.content0(it) as @Composable () -> Unit)() }
            Text(title, Modifier.weight(1f), maxLines = 1)
            // A small spinner shows only while playerState.f is LOADING.
            if (loading == LoadState.LOADING) {
                androidx.compose.material3.CircularProgressIndicator(Modifier.width(20.dp))
            }
            // The button shows the current state and sends its opposite: while playing, a tap
            // calls onToggle with false.
            val playing = status.playWhenReady
            val label = if (playing) PlaybackStrings.activeLabel else PlaybackStrings.inactiveLabel
            TextButton(onClick = { onToggle.invoke(!playing) }) {
                Text(org.jetbrains.compose.resources.stringResource((label.value as LocalizedString).resource))
            }
        }
        // A negative duration counts as zero. With duration 180000 and position 190000 the thumb
        // sits at 180000. With duration 0 the range becomes 0 to 1, the thumb stays at 0 and the
        // slider is disabled. A drag passes its position to onSeek as whole milliseconds, cut
        // toward zero.
        val duration = status.durationMs.coerceAtLeast(0L)
        androidx.compose.material3.Slider(
            value = if (duration > 0) status.positionMs.coerceIn(0L, duration).toFloat() else 0f,
            onValueChange = { onSeek.invoke(it.toLong()) },
            valueRange = 0f..(if (duration > 0) duration.toFloat() else 1f),
            enabled = duration > 0,
        )
        footerSlot?.let { (ComposeBridge.content0(it) as @Composable () -> Unit)() }
    }
}

/** What plays, centred over the dim the home shows while it starts. */
@Composable
fun PlayerOverlay(session: Session, modifier: Modifier) {
    // With no current item nothing is drawn; the title is white so it reads over the dim.
    val item by session.currentItem.collectAsState()
    Box(modifier, contentAlignment = Alignment.Center) {
        (item as QueueItem?)?.let { Text(it.title, color = Color.White) }
    }
}
