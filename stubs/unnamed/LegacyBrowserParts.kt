// Stand-ins for media3 session's legacy controller and browser parts (media3 and the support library's
// MediaBrowserCompat are not served) that MediaBrowserCompatImpl, media3's browser of a legacy media browser
// service, runs on: the legacy controller it extends, the command set and results it answers with, the
// connection to a legacy service over the platform's MediaBrowser, the custom action callbacks, and the item
// builders and empty constants of media3's MediaItem it builds a root item with. The app's own session
// stand-in connects in process (stubs/androidx/media3/session), so nothing here is reached from the app yet.
package unnamed

import android.content.ComponentName
import android.content.Context
import android.media.browse.MediaBrowser
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.ResultReceiver
import android.util.Log
import androidx.media3.session.SessionToken

/** media3's MediaControllerImplLegacy as its browser extends it: the controller over a legacy session. */
open class LegacyMediaControllerImpl(
    @JvmField val context: Context,
    private val facade: ControllerFacade,
    @JvmField val token: SessionToken,
    @JvmField val connectionHints: Bundle,
    @JvmField val looper: Looper,
    @JvmField val bitmapLoader: Resolver?,
) {
    /** Whether the token to connect with is known (it is from the start here). */
    @JvmField var tokenAvailable = true

    /** The browser's connection to the legacy service once its root is connected; null before. */
    @JvmField var browserConnection: BrowserConnection? = null

    /** The controller's state: its player info and (second) the session's available commands. */
    @JvmField var controllerState = StatePair(null, CommandSet.EMPTY)

    open fun getController(): ControllerFacade = facade

    open fun release() {
        browserConnection?.disconnect()
        browserConnection = null
    }

    open fun getAvailableSessionCommands(): CommandSet = controllerState.second as CommandSet

    /** A session command: a legacy session takes none but custom browser actions, so it is not supported. */
    open fun sendCustomCommand(command: Companion, args: Bundle?): PendingResult? = FutureUtils.immediate(CommandResult(-6))
}

/** media3's MediaBrowserImpl: what a browser asks of its library. */
interface BrowserImpl {
    fun getChildren(pageSize: Int, parentId: String): PendingResult?

    fun getLibraryRoot(): PendingResult?
}

/** media3's MediaController as its implementation sees it: the player it controls ([impl]) and its thread check. */
open class ControllerFacade(@JvmField val impl: PlayerApi, private val applicationLooper: Looper) {
    fun verifyApplicationThread() {
        check(Looper.myLooper() == applicationLooper) { "MediaController method is called from a wrong thread." }
    }
}

/** media3's MediaBrowser as its implementation sees it. */
class BrowserFacade(impl: PlayerApi, applicationLooper: Looper) : ControllerFacade(impl, applicationLooper)

/** A pair of values (the controller's player info and commands). */
class StatePair(@JvmField val first: Any?, @JvmField val second: Any?)

/** media3's LibraryResult: a library's answer, its code (0 success) and its value. */
class BrowseResult private constructor(@JvmField val resultCode: Int, @JvmField val value: Any?, @JvmField val params: ExtrasMap?) {
    companion object {
        @JvmStatic fun ofError(code: Int) = BrowseResult(code, null, null)

        /**
         * No check is made here, where media3's LibraryResult.ofItem rejects an item with an empty
         * media id or with its browsable or playable flag unset; such items pass through this
         * stub.
         */
        @JvmStatic fun ofItem(item: MediaItemData, params: ExtrasMap?) = BrowseResult(0, item, params)

        @JvmStatic fun ofItemList(items: List<MediaItemData>, params: ExtrasMap?) = BrowseResult(0, items, params)
    }
}

/** media3's SessionResult: how a command ended (0 success). */
class CommandResult(@JvmField val resultCode: Int)

/** The extras of a result or a session (guava's ImmutableMap). */
open class ExtrasMap(@JvmField val values: Map<String, Any?>)

/** The empty ExtrasMap (guava's RegularImmutableMap.EMPTY). */
object RegularExtrasMap {
    @JvmField val EMPTY = ExtrasMap(emptyMap())
}

/** media3's MediaMetadata.Builder as the root item sets it. */
class MetadataBuilder {
    @JvmField var title: CharSequence? = null
    @JvmField var browsable: Boolean? = null
    @JvmField var playable: Boolean? = null
    @JvmField var mediaType: Int? = null
    @JvmField var extras: Bundle? = null
}

/** media3's MediaMetadata: what a browser shows of an item. */
class ItemMetadata(builder: MetadataBuilder) {
    @JvmField val title = builder.title
    @JvmField val isBrowsable = builder.browsable
    @JvmField val isPlayable = builder.playable
    @JvmField val mediaType = builder.mediaType
    @JvmField val extras = builder.extras
}

/** media3's MediaItem.ClippingConfiguration.Builder: the whole item unless set. */
class ClipSpecBuilder {
    @JvmField var startMs = 0L
    @JvmField var endMs = Long.MIN_VALUE
}

class ClipSpec(builder: ClipSpecBuilder) {
    @JvmField val startMs = builder.startMs
    @JvmField val endMs = builder.endMs
}

/** media3's MediaItem.LiveConfiguration.Builder: unset values (C.TIME_UNSET) unless set. */
class LiveSpecBuilder {
    @JvmField var targetOffsetMs = -9223372036854775807L
}

class LiveSpec(builder: LiveSpecBuilder) {
    @JvmField val targetOffsetMs = builder.targetOffsetMs
}

/** media3's MediaItem.RequestMetadata. */
class RequestInfo private constructor() {
    companion object {
        @JvmField val EMPTY = RequestInfo()
    }
}

/** media3's MediaItem: an item of a library, by its id, with what a browser shows of it. */
class MediaItemData(
    @JvmField val mediaId: String,
    @JvmField val clipping: ClipSpec,
    @JvmField val localConfiguration: Any?,
    @JvmField val live: LiveSpec,
    @JvmField val mediaMetadata: ItemMetadata,
    @JvmField val requestMetadata: RequestInfo,
)

/** guava's ImmutableList and its empty iterator, array-backed list and list iterator, as the root item's builder holds them. */
object ImmutableSeq {
    @JvmField val EMPTY_ITERATOR = SeqIterator(emptyList<Any?>())
}

class SeqIterator(items: List<Any?>) : Iterator<Any?> by items.iterator()

class ArraySeq private constructor(items: List<Any?>) : List<Any?> by items {
    companion object {
        @JvmField val EMPTY = ArraySeq(emptyList())
    }
}

/** A copy of a bundle; null stays null. */
object BundleUtils {
    @JvmStatic fun copy(bundle: Bundle?): Bundle? = bundle?.let { Bundle(it) }
}

/** media3's Log: debug and warning lines, and a failure's text appended to a message. */
object LogUtil {
    @JvmField val LOCK = Any()

    @JvmStatic fun debug(tag: String, message: String) {
        synchronized(LOCK) { Log.d(tag, message) }
    }

    @JvmStatic fun warn(tag: String, message: String) {
        synchronized(LOCK) { Log.w(tag, message) }
    }

    @JvmStatic fun withThrowable(message: String, failure: Throwable?): String =
        if (failure == null) message else message + "\n  " + Log.getStackTraceString(failure).replace("\n", "\n  ")
}

/** The connection of a browser to a legacy service (the support library's MediaBrowserCompat): its framework browser. */
class BrowserConnection(context: Context, component: ComponentName, callback: ConnectionCallback, rootHints: Bundle) {
    @JvmField val impl = FrameworkBrowser(MediaBrowser(context, component, callback, rootHints))

    fun disconnect() {
        impl.mediaBrowser.disconnect()
    }
}

/** The framework's MediaBrowser behind a connection, the service's binder for requests and where replies arrive. */
class FrameworkBrowser(@JvmField val mediaBrowser: MediaBrowser) {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var serviceBinder: ServiceBinderWrapper? = null
    @JvmField var callbacksMessenger: Messenger? = null

    fun subscribe(parentId: String, options: Bundle, callback: SubscriptionCallback) {
        mediaBrowser.subscribe(parentId, options, callback)
    }
}

/** The support library's ServiceBinderWrapper: a request (by its code) to the service's messenger. */
class ServiceBinderWrapper(private val service: Messenger) {
    @Throws(android.os.RemoteException::class)
    fun sendRequest(what: Int, data: Bundle, replyTo: Messenger?) {
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        message.data = data
        message.replyTo = replyTo
        service.send(message)
    }
}

/** Hears whether the browser connected to the legacy service: the root item is the answer to [future]. */
class ConnectionCallback(private val browser: MediaBrowserCompatImpl, private val future: ResultFuture) : MediaBrowser.ConnectionCallback() {
    override fun onConnected() {
        val connection = browser.connections[null] as BrowserConnection? ?: return
        browser.browserConnection = connection
        future.set(BrowseResult.ofItem(MediaBrowserCompatImpl.buildRootItem(connection), null))
    }

    override fun onConnectionFailed() {
        future.set(BrowseResult.ofError(-1))
        browser.release()
    }

    override fun onConnectionSuspended() {
        browser.release()
    }
}

/** The children of [parentId], when the service gives them, are the answer to [future]. */
class SubscriptionCallback(private val browser: MediaBrowserCompatImpl, private val future: ResultFuture, private val parentId: String) : MediaBrowser.SubscriptionCallback() {
    override fun onChildrenLoaded(parentId: String, children: List<MediaBrowser.MediaItem>) {
        // Only title, browsable, playable and extras reach each item, where media3's conversion of
        // a legacy item also keeps its subtitle, description and artwork.
        val items = children.map { child ->
            val builder = MetadataBuilder()
            builder.title = child.description.title
            builder.browsable = child.isBrowsable
            builder.playable = child.isPlayable
            builder.extras = child.description.extras
            MediaItemData(child.mediaId ?: "", ClipSpec(ClipSpecBuilder()), null, LiveSpec(LiveSpecBuilder()), ItemMetadata(builder), RequestInfo.EMPTY)
        }
        future.set(BrowseResult.ofItemList(items, null))
        browser.browserConnection?.impl?.mediaBrowser?.unsubscribe(parentId, this)
    }

    override fun onError(parentId: String) {
        future.set(BrowseResult.ofError(-1))
    }
}

/** A custom browser action's callback: its result or error ends [future]. */
class ActionCallback {
    @JvmField var future: ResultFuture? = null

    /**
     * Both callbacks drop the bundle the service sent, where media3 passes it on in the session
     * result as its extras.
     */
    fun onResult(action: String, extras: Bundle?, resultData: Bundle?) {
        future?.set(CommandResult(0))
    }

    fun onError(action: String, extras: Bundle?, data: Bundle?) {
        future?.set(CommandResult(-1))
    }
}

/** Where the service answers a custom action: its result code tells the [callback] (the support library's CustomActionResultReceiver). */
class CustomActionReceiver(private val action: String, private val extras: Bundle?, private val callback: ActionCallback, handler: Handler) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Every code but 0 counts as an error here, including the progress update (1) that the
        // support library's receiver hands to onProgressUpdate instead of onError.
        if (resultCode == 0) callback.onResult(action, extras, resultData) else callback.onError(action, extras, resultData)
    }
}

/** The platform's ResultReceiver parcel form, that a custom action's receiver is sent in. */
object ParcelableResultReceiver {
    @JvmField val CREATOR: android.os.Parcelable.Creator<ResultReceiver> = ResultReceiver.CREATOR
}

/** A custom action a service without a binder can't take: its callback hears an error. */
class CustomActionUnsupportedTask(private val callback: ActionCallback, private val action: String, private val extras: Bundle?) : Runnable {
    override fun run() = callback.onError(action, extras, null)
}

/** A custom action whose request failed: its callback hears an error. */
class CustomActionErrorTask(private val callback: ActionCallback, private val action: String, private val extras: Bundle?) : Runnable {
    override fun run() = callback.onError(action, extras, null)
}
