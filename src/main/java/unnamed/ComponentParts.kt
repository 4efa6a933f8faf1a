package unnamed

import android.content.Context

/*
 * The names AppComponents gives the parts that EltaVanApplication.buildComponents hands it, in the
 * order of its arguments. The classes the application passes implement these; the lambdas it
 * passes convert to the function interfaces.
 */

/** The media library, as the components hold it. */
interface EventCallback

/** The image loader, as the components hold it. */
interface Navigator

/** The updater, as the components hold it. */
interface CachingMediaFactory

/** The stats tracker, as the components hold it. */
interface ConfigState

/** The backend API client, as the components hold it. */
interface FormatSelection

/** The SponsorBlock store, as the components hold it. */
interface UserOptions

/** A part that acts on the player's output: the folder picker bridge or the segment cache. */
interface EffectProcessor

/** Adds a folder the user picks; gives the id of the folder, or null. */
fun interface MediaProvider {
    suspend fun invoke(): Any?
}

/** Scans one stored folder (or all of them for a null id), reporting progress to the listener. */
fun interface VideoIdHolder {
    suspend fun invoke(folderId: String?, listener: ScanListener): Any
}

/** A one-argument function the screens call (whether a document is present, the current activity). */
fun interface SessionListener : Callback {
    override fun invoke(value: Any?): Any?
}

/** Picks a folder and scans it; null when nothing was picked. */
fun interface DisplayNameProvider {
    suspend fun invoke(listener: ScanListener): ScanSummary?
}

/** Asks the current activity for a pick (a folder, a scanned code); null when there is none. */
fun interface ItemSource {
    suspend fun invoke(): Any?

    /** What it gives, as the items of a list (Item), for a body that calls it with its own continuation. */
    fun loadItems(continuation: CoroutineContinuation): Any? = suspendCall(continuation) { invoke() }

    /** Where the entries of its items are read (ItemQuery). */
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
}

/** Asks the current activity to open the document launcher; null when there is none. */
fun interface OptionalConfig {
    suspend fun invoke(): Any?
}

/** Asks the current activity for a permission; null when there is none. */
fun interface BillingHelper {
    suspend fun invoke(): Any?
}

/** A part of the screen as a composable block of the composer and its changed flags (the video output, a screen's header). */
fun interface ComposableBlock {
    fun invoke(composer: Any?, changed: Any?): Any?
}

/**
 * A pick that the activity in front does for the application: a folder (a DocumentFolder), picked
 * documents (a list of Uri), or a scanned code (a String); null when nothing was picked.
 */
interface FolderPicker {
    suspend fun pick(): Any?
}

/** A document launch that the activity in front does for the application. */
interface DocumentLauncher {
    suspend fun launch(): Any?
}

/** A permission request that the activity in front does for the application. */
interface PermissionPrompt {
    suspend fun request(): Any?
}

/** Lets the screens pick a folder through the activity in front, with the application's context. */
class FolderPickerBridge(@JvmField val context: Context, private val picker: suspend () -> DocumentFolder?) : EffectProcessor {
    suspend fun pick(): DocumentFolder? = picker()
}
