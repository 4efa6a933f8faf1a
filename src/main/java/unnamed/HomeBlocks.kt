/*
 * Compose pieces and plain models that the Java-side content lambdas call into. Each helper
 * object's method takes the Java Composer and its changed flags and draws Material 3 content
 * through composer.compose, so Java code never touches Compose directly. JavaContent goes the
 * other way and runs a Java block inside Kotlin composition. The file also holds callbacks that
 * drive sliders and like or subscribe toggles, coroutine bodies that slice text, restart the
 * engine and reply to a script request, and dimension values and local keys for row styling.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

// The blocks ComposeLambdaBlock's kinds hand on to: small composables and the models they show.

/** Runs a content block of the Java screens (a Function2 of composer and flags) here. */
@Composable
internal fun JavaContent(content: Any?) {
    // A null content draws nothing; otherwise HashUtils.v runs the block on the composer RunJava
    // provides, with 0 as its changed flags, then syncs.
    if (content != null) RunJava { HashUtils.v(0, content, it, true) }
}

/** A block of content the home hands its layouts (a composable of the composer and its flags). */
interface ContentLambda : BiCallback

/** A message with its [title] and [text] (kind 0's dialog). */
class ContentModel(@JvmField val title: String, @JvmField val text: String)

object ContentBuilder {
    /** The model as a dialog: [confirm] takes it, [dismiss] closes it. */
    @JvmStatic
    fun build(model: ContentModel, confirm: Action, dismiss: Action, composer: Composer, changed: Int) = composer.compose {
        // A back press or a tap outside calls dismiss, the same as the dismiss button. Both button
        // labels come from state values that must hold a LocalizedString, or the cast throws.
        AlertDialog(
            onDismissRequest = { dismiss.invoke() },
            title = { Text(model.title) },
            text = { Text(model.text) },
            confirmButton = { TextButton(onClick = { confirm.invoke() }) { Text(stringResource((ThemeColors.buttonLabel.value as LocalizedString).resource)) } },
            dismissButton = { TextButton(onClick = { dismiss.invoke() }) { Text(stringResource((TweetViewHelper.plainLabel.value as LocalizedString).resource)) } },
        )
    }
}

/** The size a layout takes up, in px ([size] of kind 4's row). */
fun interface SizeProvider {
    /**
     * A fun interface, so a Kotlin lambda returning a Float can stand for it.
     */
    fun size(): Float
}

/**
 * box packs the new size into one Long, width in the upper 32 bits and height in the lower 32: 300
 * by 200 px gives (300 shl 32) or 200 = 1288490189000, which PackedSize carries to onSize.
 * onSizeChanged fires after the first layout and after any layout whose size differs, not on every
 * recomposition.
 */
object BoxHelpers {
    /** [modifier] reporting its node's size (a packed IntSize) to [onSize] each time it changes. */
    @JvmStatic
    fun box(modifier: Modifier, onSize: Callback): ViewModelRef = ViewModelRef.of(ViewModelRef.real(modifier).onSizeChanged { onSize.invoke(PackedSize(it.width.toLong() shl 32 or it.height.toLong())) })

    /**
     * A channel's or an album's header (kind 11): its title, whether it is [liked] and the channel [subscribed],
     * and the artist it is by; [onAction] takes "like" or "subscribe".
     */
    @JvmStatic
    fun bindItem(section: ParsedSection?, item: MediaItem, liked: Boolean?, subscribed: Boolean, artist: ArtistInfo?, onAction: Callback,
        composer: Composer, changed: Int) = composer.compose {
        Column(Modifier.padding(16.dp)) {
            // The parsed section's title wins; a null section or a null title falls back to the
            // item's own title.
            Text(section?.title ?: item.title, style = MaterialTheme.typography.headlineSmall)
            // Without an artist there is no second line; its detail is shown in place of its name
            // when it has one.
            artist?.let { Text(it.detail ?: it.name, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            Row {
                // liked is nullable, and null shows the same empty heart as false; the tap sends
                // "like" whatever the current state is.
                TextButton(onClick = { onAction.invoke("like") }) { Text(if (liked == true) "♥" else "♡") }
                // The subscribe button is drawn only when an artist is known.
                if (artist != null) {
                    TextButton(onClick = { onAction.invoke("subscribe") }) { Text(if (subscribed) "✓" else "+") }
                }
            }
        }
    }
}

object SectionHelpers {
    /** A row of chips, one per item of [items]; the one whose text is [selected] shows picked, a tap picks. */
    @JvmStatic
    fun show(items: List<*>, selected: String?, onSelect: Callback, composer: Composer, changed: Int) = composer.compose {
        // The remembered ScrollState keeps the row's scroll position across recompositions.
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
            // Items are matched to selected by their toString, so two items with the same text
            // both show picked, and a null selected picks none.
            items.forEach { item ->
                FilterChip(selected = item.toString() == selected, onClick = { onSelect.invoke(item) }, label = { Text(item.toString()) },
                    modifier = Modifier.padding(4.dp))
            }
        }
    }

    /** [content] in a box that can be dragged along [drag]'s axis. */
    @JvmStatic
    fun renderDrag(drag: Drag, modifier: Modifier, content: ContentLambda, composer: Composer, changed: Int) = composer.compose {
        // The draggable state's delta block is empty, so drags along drag.orientation are taken by
        // this box but move nothing in it.
        Box(ViewModelRef.real(modifier).draggable(rememberDraggableState { }, drag.orientation)) { JavaContent(content) }
    }
}

/**
 * A channel's or an album's item as a header shows it: its [type], [id], [title], the [channelId] it belongs to,
 * its [url] on the service, its [artists] and its [browseId]. The last argument is the mask of the arguments left
 * at their defaults (null).
 */
class MediaItem(
    @JvmField val type: String,
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val channelId: String?,
    @JvmField val url: String?,
    @JvmField val artists: List<*>?,
    @JvmField val browseId: String?,
    @JvmField val album: String?,
    @JvmField val thumbnailUrl: String?,
    @JvmField val durationMs: Long?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)

/** What a page's script parsed of a channel or an album: its channel, title and genres. */
class ParsedSection(@JvmField val channelId: String?, @JvmField val title: String?, @JvmField val genres: List<*>?)

/** Whether an item is liked and its channel subscribed, as states a header shows and changes. */
class PairHolder(@JvmField val liked: Pair2, @JvmField val subscribed: Pair2)

/** Kind 1: the header's action ("like" or "subscribe") flips the state it names. */
class HolderCallback(private val holder: PairHolder, private val kind: Int) : Callback {
    override fun call(value: Any?): Any? {
        // Any value but "like", whether "subscribe", anything else or null, flips subscribed.
        val state = if (value == "like") holder.liked else holder.subscribed
        // Comparing with true flips true to false and both false and null to true, so an unset
        // state becomes true on the first tap.
        state.value = state.value != true
        return Unit
    }
}

/** The player's volume ([fraction], 0 to 1), speed and pitch, as the playback sheet (kind 9) shows them. */
class ProgressState(@JvmField val fraction: Float, @JvmField val speed: Float, @JvmField val pitch: Float)

/**
 * The playback sheet's sliders, by kind: 0 the volume, 1 the volume let go, 2 the speed, 3 the pitch (the player
 * plays at its speed's pitch and has none of its own to set, so the pitch slider changes nothing).
 */
class SliderCallback(private val player: MediaPlayerController, private val kind: Int) : Callback {
    override fun call(value: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 both set the volume, so moving the slider and letting go make the same
            // call; value must be a Float.
            0, 1 -> player.setVolume(value as Float)
            2 -> player.setSpeed(value as Float)
        }
        return Unit
    }
}

object SliderHelpers {
    /**
     * The text in the theme's titleMedium style.
     */
    @JvmStatic
    fun showText(text: String, composer: Composer, changed: Int) = composer.compose { Text(text, style = MaterialTheme.typography.titleMedium) }

    /** A slider of [value] (0 to 1): [onChange] while it moves, [onFinished] when it is let go. */
    @JvmStatic
    fun showSlider(value: Float, onChange: Callback, modifier: Modifier?, onFinished: Callback, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            // The slider's range is 0 to 1. A null modifier falls back to a plain Modifier, and
            // onFinished receives value as it was when this slider was composed.
            Slider(value = value, onValueChange = { onChange.invoke(it) }, modifier = modifier?.let(ViewModelRef::real) ?: Modifier,
                onValueChangeFinished = { onFinished.invoke(value) })
        }

    /** [label] and its value, over a slider between the range's ends. */
    @JvmStatic
    fun showLabel(label: String, value: Float, range: ClosedFloatingPointRange<Float>, onChange: Callback, composer: Composer, changed: Int) =
        composer.compose {
            Column {
                // "%.2f" uses the default locale, so 1.5 shows as 1.50, or 1,50 where the comma is
                // the decimal separator.
                Text("$label  ${"%.2f".format(value)}")
                Slider(value = value, onValueChange = { onChange.invoke(it) }, valueRange = range)
            }
        }
}

/** What a list shows (kind 10): its items. */
class ListData(@JvmField val items: List<*>)

/** A row's look (kind 12): its icon, drawn before its text. */
class ItemConfig(@JvmField val icon: IconRes?)

/** Where a task goes to be run (a TaskChannel). */
interface TaskSender {
    fun send(value: Any?)
}

/** A text that a range of is taken from, and what it goes to (kind 13's range task). */
interface RangeSource {
    fun text(): String
}

/**
 * A fun interface, so a Kotlin lambda taking the text can stand for it.
 */
fun interface RangeTarget {
    fun take(text: String)
}

/** Hands the range [start] to [end] of [source]'s text on to [target]. */
class RangeTask(
    private val source: RangeSource,
    private val target: RangeTarget,
    private val start: Long,
    private val end: Long,
    completion: kotlin.coroutines.Continuation<*>?,
) : EffectBody(completion) {
    /**
     * A copy keeps the same source, target and range, and changes only the continuation.
     */
    override fun copy(completion: kotlin.coroutines.Continuation<*>?): EffectBody = RangeTask(source, target, start, end, completion)

    override suspend fun run(argument: Any?): Any? {
        val text = source.text()
        // Both ends are cut to fit the text: for "hello world" (11 chars), start 6 and end 40 give
        // "world". toInt keeps only the low 32 bits first, so 4294967300 becomes 4. A start that
        // is still past the end after fitting makes substring throw.
        target.take(text.substring(start.toInt().coerceIn(0, text.length), end.toInt().coerceIn(0, text.length)))
        return Unit
    }
}

object ChipHelper {
    /** A chip with [text]: a tap runs [onClick]; [onClose] takes it away. */
    @JvmStatic
    fun renderChip(text: String, onClick: Action, onClose: Action, composer: Composer, changed: Int) = composer.compose {
        Row {
            // The chip never shows as picked; the separate ✕ button beside it runs onClose.
            FilterChip(selected = false, onClick = { onClick.invoke() }, label = { Text(text) })
            TextButton(onClick = { onClose.invoke() }) { Text("✕") }
        }
    }
}

/** A line of a list (kind 18): its text. */
class DisplayLine(@JvmField val text: String)

/** What a list of [items] shows, each by its text. */
class DisplayData(@JvmField val items: List<*>)

/** A shelf of the home (kind 22): its title and items. */
class ShelfItem(@JvmField val title: String, @JvmField val items: List<*>)

object ListComposables {
    /** A section's header: [title], and a "more" button ([onMore]); [onItem] takes the section. */
    @JvmStatic
    fun showSection(title: String, onMore: Action, onItem: Callback, composer: Composer, changed: Int) = composer.compose {
        // The whole row is clickable and hands onItem the title, the only thing it has; the more
        // button runs onMore instead.
        Row(Modifier.fillMaxWidth().clickable { onItem.invoke(title) }.padding(horizontal = 16.dp)) {
            // weight(1f) takes the spare width, pushing the more button to the row's end.
            Text(title, Modifier.weight(1f).padding(top = 12.dp), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { onMore.invoke() }) { Text(stringResource((TweetViewHelper.themedLabel.value as LocalizedString).resource)) }
        }
    }

    /** [line] over the chips of [data]'s items; a tap on one runs [onPick]. */
    @JvmStatic
    fun showChips(line: DisplayLine, data: DisplayData, onPick: Action, composer: Composer, changed: Int) = composer.compose {
        Column {
            Text(line.text, Modifier.padding(horizontal = 16.dp))
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                // Every chip runs the same onPick with no argument, so the callback cannot tell
                // which chip was tapped.
                data.items.forEach { FilterChip(selected = false, onClick = { onPick.invoke() }, label = { Text(it.toString()) }, modifier = Modifier.padding(4.dp)) }
            }
        }
    }

    /** A text field for each of [fields] (its name); [onChange] takes (name, text) pairs as Pair. */
    @JvmStatic
    fun showFields(fields: java.util.ArrayList<*>, modifier: Modifier?, onChange: Callback, composer: Composer, changed: Int) = composer.compose {
        Column(modifier?.let(ViewModelRef::real) ?: Modifier) {
            // The remember inside the loop is tied to its position in the loop, so each field
            // keeps its own text while fields keeps its order and size. Each text starts empty.
            fields.forEach { field ->
                var text by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
                // Every keystroke sends onChange a Pair of the field's toString and the whole new
                // text, not just the change.
                OutlinedTextField(text, { text = it; onChange.invoke(field.toString() to it) }, label = { Text(field.toString()) })
            }
        }
    }

    /** A song of the library: a tap plays it ([onPlay]). */
    @JvmStatic
    fun showSong(song: SongItem, playback: MusicPlaybackController, onPlay: Action, composer: Composer, changed: Int) = composer.compose {
        // The row shows the song's title and artist, and a tap runs onPlay.
        ItemRow(song.title, song.artist) { onPlay.invoke() }
    }
}

object TimeoutRunner {
    /** [line] over the texts of [items]. */
    @JvmStatic
    fun run(items: java.util.ArrayList<*>, line: DisplayLine, modifier: Modifier?, composer: Composer, changed: Int) = composer.compose {
        Column(modifier?.let(ViewModelRef::real) ?: Modifier) {
            Text(line.text, style = MaterialTheme.typography.titleSmall)
            // Each item is shown by its toString.
            items.forEach { Text(it.toString()) }
        }
    }

    /** The icon of the download button (ComposableLambda3Impl). */
    @JvmStatic
    fun buttonIcon(): IconRes = MaterialIcons.filledQueueMusic()
}

object ShelfRenderer {
    /** A shelf: its title ("more" runs [onMore]), and its items; a tap on one goes to [onItem]. */
    @JvmStatic
    fun render(shelf: ShelfItem, onItem: Callback, onMore: Action, composer: Composer, changed: Int) = composer.compose {
        Column {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(shelf.title, Modifier.weight(1f).padding(top = 12.dp), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = { onMore.invoke() }) { Text(stringResource((TweetViewHelper.themedLabel.value as LocalizedString).resource)) }
            }
            // The tap passes the item itself to onItem, not its text.
            shelf.items.forEach { item -> ItemRow(item.toString(), null) { onItem.invoke(item) } }
        }
    }
}

/** A search's tabs (kind 23): their names and the one picked. */
class TabsState(@JvmField val names: List<String>, @JvmField val picked: Int)

/** A search as a screen shows it (kinds 24, 25): its query. */
class SearchModel(@JvmField val query: String)

/** Where a search stands: searching, its results, or why it failed. */
class SearchState(@JvmField val searching: Boolean, @JvmField val message: String?)


/** How much a label stands out; the one equal to the picked emphasis is drawn bold (kind 26). */
enum class Emphasis { NORMAL, HIGH }


object ItemComposables {
    /** An item of the service: its title and what [data] says of it; a tap runs [onClick]. */
    @JvmStatic
    fun renderItem(item: MediaItem, data: DisplayData, onClick: Action, composer: Composer, changed: Int) = composer.compose {
        // The item texts are joined with a middle dot; with no items the joined text is empty, and
        // ifEmpty turns it into null for ItemRow.
        ItemRow(item.title, data.items.joinToString(" \u00b7 ").ifEmpty { null }) { onClick.invoke() }
    }

    /** [items] as rows; a tap opens one through [actions], a long list of them goes to [onItem]. */
    @JvmStatic
    fun renderList(items: List<*>, actions: ItemActions, onItem: Callback, composer: Composer, changed: Int) = composer.compose {
        Column {
            items.forEach { item ->
                val video = item as? VideoItem
                // A VideoItem shows its title and artist and opens through actions.open; any other
                // item shows its toString and goes to onItem.
                ItemRow(video?.title ?: item.toString(), video?.artist) { if (video != null) actions.open.invoke(video) else onItem.invoke(item) }
            }
        }
    }
}

/** A slider's setting (the default kind): its [label], [value] and range. */
class SliderConfig(@JvmField val label: String, @JvmField val value: Float, @JvmField val min: Float, @JvmField val max: Float)

object SliderRenderer {
    @JvmStatic
    fun render(config: SliderConfig, onChange: Callback, modifier: Modifier?, composer: Composer, changed: Int) = composer.compose {
        Column(modifier?.let(ViewModelRef::real) ?: Modifier) {
            Text(config.label)
            // The slider spans config.min to config.max, and config.value is expected to lie
            // within them.
            Slider(value = config.value, onValueChange = { onChange.invoke(it) }, valueRange = config.min..config.max)
        }
    }
}

/** A list of [data]'s items (kind 10), each a row, with [footer] under them. */
@Composable
fun DataList(modifier: Modifier, data: ListData, footer: ContentLambda) {
    LazyColumn(modifier) {
        // The index is ignored and each row's tap does nothing; rows show each item's toString.
        itemsIndexed(data.items) { _, item -> ItemRow(item.toString(), null) {} }
        // The footer is one more lazy item after the last row, so it scrolls with the list.
        item { JavaContent(footer) }
    }
}

/** A row of [config]'s icon and [text]; a tap runs [onClick] (kind 12). */
@Composable
fun ConfigRow(config: ItemConfig, text: String, onClick: Action) {
    Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(16.dp)) {
        // With no icon, only the text is drawn.
        config.icon?.let { icon -> RunJava { IconViews.icon(icon, null, null, 0L, it, 0, 8) } }
        Text(text, Modifier.padding(start = 16.dp))
    }
}

/** The surface the script engine's media host draws video on, and the host's handle once it has one (kind 15). */
class VideoSurfaceHolder(@JvmField val surface: android.view.Surface?) {
    /**
     * 0 until something sets the host's handle.
     */
    @JvmField var hostHandle: Long = 0L
}

/** The script engine's media host as the player reaches it (its handle, and the surface it draws on). */
class MseHostAdapter(@JvmField val handle: Long, @JvmField val holder: VideoSurfaceHolder) {
    /** The audio session the host plays in. */
    fun audioSessionId(): Int = io.eltavan.mse.MseHostNative.audioSessionId(handle)
}

/** Where the player finds the script engine's media host, once the engine made one (kind 15). */
class PlayerBridge {
    /**
     * null until the engine has made a host.
     */
    @JvmField var hostAdapter: MseHostAdapter? = null
}

/** A script's request to the app, answered through [reply]. */
class RequestContext(private val replies: (Any?) -> Unit) {
    /**
     * Each call passes the value to the replies function given at construction, so replying twice
     * sends two replies.
     */
    fun reply(value: Any?) = replies(value)
}

/** Kind 9: the engine manager boots its main bundle again (the script's host asks for it); its version is the result. */
class EngineTask(private val engine: io.eltavan.dynamicengine.EngineManager, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    EffectBody(completion) {
    override fun copy(completion: kotlin.coroutines.Continuation<*>?): EffectBody = EngineTask(engine, completion, kind)

    /**
     * startEngine's result becomes this body's result, which HostHandler then sends as the reply.
     */
    override suspend fun run(argument: Any?): Any? = engine.startEngine()
}

/** The app's handler of the script's "host/main/" requests (kind 13): it runs [task] and replies with its result. */
class HostHandler(private val request: RequestContext, private val task: EngineTask, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    EffectBody(completion) {
    override fun copy(completion: kotlin.coroutines.Continuation<*>?): EffectBody = HostHandler(request, task, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun run(argument: Any?): Any? {
        // task is called as a suspend function of one argument with this body's own argument; if
        // it throws, no reply is sent.
        val result = (task as suspend (Any?) -> Any?).invoke(argument)
        // The reply goes out before the result is returned, so the requester gets it whatever the
        // caller does with the return value.
        request.reply(result)
        return result
    }
}

/** [modifier] draggable along [orientation] while [enabled]; the drag moves nothing of its own (the sheet follows it). */
fun draggableAlong(modifier: Modifier, orientation: Orientation, enabled: Boolean): Modifier =
    modifier.draggable(androidx.compose.foundation.gestures.DraggableState { }, orientation, enabled)

/** The sizes of the home's rows (ComposableLambda3Impl): an avatar row's padding and height, in dp; a radio button's ring. */
object Dimens {
    // Plain Floats in dp, so callers turn them into Dp where one is needed.
    @JvmField val itemPadding: Float = 16f
    @JvmField val itemHeight: Float = 56f
    // A const, so its value is inlined where it is used.
    const val indicatorSize = 20f
}

/** A button icon's size and the space after it, in dp. */
object PaddingValue {
    /**
     * A button shows its icon at 18 dp, then 8 dp of space, then its text.
     */
    @JvmField val iconSize: Float = 18f
    @JvmField val iconSpacing: Float = 8f
}

/** The text style of a row's labels, as a local hands it down (ThemeColorResolver.local). */
class TextStyleHolder(@JvmField val labelStyle: TextStyle?)

object ThemeColorResolver {
    /**
     * Readers with no value provided above them get a holder whose labelStyle is null.
     */
    @JvmField val local = LocalKey { TextStyleHolder(null) }
}

/** The colours of muted texts and headers, as a local hands them down (ColorLocals.current); unspecified by default. */
class ContentColorState(@JvmField val mutedColor: Long, @JvmField val headerColor: Long)

object ColorLocals {
    /**
     * The colours are Longs, and both start as unspecifiedColor() until a provider sets them.
     */
    @JvmField val current = LocalKey { ContentColorState(unspecifiedColor(), unspecifiedColor()) }
}
