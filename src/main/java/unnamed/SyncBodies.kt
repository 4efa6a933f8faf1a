/*
 * Adapts Kotlin coroutine and Compose APIs to the calling style of the sync bodies, where each
 * suspend operation takes the body's continuation and returns either its value or the suspension
 * marker. suspendCall is the shared bridge: it starts a suspend block without interception, with
 * the body wrapped by CoroutineLambda.of, so a later resume goes back into that body. The rest are
 * data holders, service interfaces and lazily built string resources that the bodies read.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Semaphore
import org.jetbrains.compose.resources.getString

/*
 * The parts SyncCoroutine's bodies call, as they call them: Kotlin's and kotlinx's types under the names they use, and
 * the suspend calls they make with their own continuation. Its case 2 is the library sync (LibrarySync.kt), case 3 the
 * feedback screen's report; the other cases (a keyed load, item labels, an account item, an upload, a mix) have no caller
 * in the app.
 */

/** The library's string resource under the name the bodies read it by. */
typealias StringResource = org.jetbrains.compose.resources.StringResource

/** kotlinx's Deferred and Job under the names the keyed load reads them by. */
typealias DeferredValue = Deferred<Any?>
typealias JobImpl = Job

/** Kotlin's function types under the names the bodies take them by. */
typealias FunctionBase = kotlin.Function<*>

interface UnaryFunction : Function1<Any?, Any?>

interface NullaryFunction : Function0<Any?>

/** Kotlin's suspension marker under the name the bodies compare with. */
object SuspensionState {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** Runs [block] as a suspend call of a body that hands its own [continuation]: its value, or COROUTINE_SUSPENDED. */
fun <T> suspendCall(continuation: CoroutineContinuation, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(CoroutineLambda.of(continuation))

/** Compose's MutableState value as the bodies set and read it. */
fun MutableValue.setValue(value: Any?) {
    this.value = value
}

fun MutableValue.getValue(): Any? = value

/**
 * Returns the value at once if the deferred has already completed; otherwise it returns the
 * marker, and the body is resumed later with the value or the failure.
 */
fun DeferredValue.await(continuation: CoroutineContinuation): Any? = suspendCall(continuation) { await() }

/**
 * isCompleted is true for a cancelled or failed job as well, not only for one that succeeded.
 */
fun JobImpl.isFinished(): Boolean = isCompleted

/** Mutex.lock as a body calls it, with its continuation. */
object Locks {
    @JvmStatic
    fun lock(lock: AsyncLock, continuation: CoroutineContinuation): Any? = suspendCall(continuation) { lock.lock() }
}

/** The loads of a keyed cache, made under [lock] so that the callers of one key share one load. */
class DeferredCache(@JvmField val lock: AsyncLock, @JvmField val entries: MutableMap<Any?, Any?>)

/** Runs a loader (a suspend function of no argument, a function of its continuation) as an async body ([kind] 0). */
class LoaderBlock(private val loader: UnaryFunction, completion: CoroutineContinuation, private val kind: Int) : BinaryFunction {
    /**
     * The loader is called with completion as its only argument, and whatever it returns, a value
     * or the marker, is returned as it is.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? = loader.invoke(completion)
}

/** One entry of an item as its labels read it: its text. */
class ItemEntry(@JvmField val text: String?)

/** The entries of the item [id] among those [source] gives ([kind] 4): the titles each copy of it goes by. */
class ItemQuery(private val source: ItemSource, private val id: String, completion: CoroutineContinuation, private val kind: Int) :
    BinaryFunction {
    /**
     * Items with another id are dropped, and the source must give an Iterable of Item or the casts
     * throw. For example, three items, two of which have this id, give two entries in source
     * order.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? = suspendCall(completion) {
        (source.invoke() as Iterable<*>).map { it as Item }.filter { it.id == id }.map { ItemEntry(it.toQueueItem().title) }
    }
}

/** Text as a label shows it: trimmed, and null when blank. */
object TextUtils {
    /**
     * Example: "  Rock " gives "Rock", "   " and "" give null, and null stays null.
     */
    @JvmStatic
    fun normalize(text: String?): String? = text?.trim()?.ifEmpty { null }
}

/** compose-resources' getString as a body calls it, with its continuation. */
object Resources {
    @JvmStatic
    fun getString(resource: StringResource, continuation: CoroutineContinuation): Any? = suspendCall(continuation) { getString(resource) }

    /**
     * Null arguments are replaced with empty strings before formatting, so a missing value prints
     * as nothing instead of "null".
     */
    @JvmStatic
    fun formatString(resource: StringResource, args: Array<Any?>, continuation: CoroutineContinuation): Any? =
        suspendCall(continuation) { getString(resource, *args.map { it ?: "" }.toTypedArray()) }
}

/** What a failure shows the user: its error code where it has one, else its message. */
object ErrorMessages {
    /**
     * errorCodeOf is tried first; a failure with neither a code nor a message falls back to
     * toString, which at least names its class.
     */
    @JvmStatic
    fun describe(failure: Throwable, continuation: CoroutineContinuation): Any? =
        suspendCall(continuation) { errorCodeOf(failure) ?: failure.message ?: failure.toString() }
}

/** A string resource made on first use, read by getValue (as the bodies read their strings). */
class LazyString(build: () -> StringResource) {
    /**
     * The builder runs once, on the first getValue; lazy's default mode is synchronized, so
     * concurrent first reads still build a single resource.
     */
    private val resource by lazy(build)

    fun getValue(): Any? = resource
}

/** The strings of the report, account item and mix bodies (CarStrings' entries of values/strings.car.cvr). */
object SubmitStrings {
    @JvmField val submitted = LazyString { CarStrings.own("report_submitted", 476L, 36L).resource }
}

object CreateStrings {
    @JvmField val created = LazyString { CarStrings.own("item_created", 513L, 36L).resource }
}

object MixStrings {
    @JvmField val failed = LazyString { CarStrings.own("mix_failed", 550L, 58L).resource }
}

/** Where a report goes: its name and the files sent with it ([client]'s api(); the app's is Sentry's user feedback). */
class ApiHolder(@JvmField val client: ReportClient)

fun interface ReportClient {
    fun api(): ReportApi
}

fun interface ReportApi {
    fun submit(name: String, files: List<*>, continuation: CoroutineContinuation): Any?
}

/** The account service's parts the screens' actions use: its requests, its settings store, its endpoints and a logger. */
class AppServices(
    @JvmField val engine: ActionEngine,
    @JvmField val store: ServiceStore,
    @JvmField val logger: Logger?,
    private val endpoints: ServicesApi,
) {
    fun api(): ServicesApi = endpoints
}

/** The account service's requests (a follow, a save), each sent and answered in turn. */
interface ActionEngine {
    /**
     * SessionActions and Uploads send a map whose single key names the action.
     */
    suspend fun execute(request: Any?): Any?
}

/** The account service's settings: whether it is [ready], and each switch by id. */
interface ServiceStore {
    val ready: StateCell

    suspend fun toggle(id: String, enabled: Boolean)
}

/** The account service's endpoints: [create] makes an item (a playlist) with a title and details. */
interface ServicesApi {
    fun create(title: String, details: String, continuation: CoroutineContinuation): Any?
}

/** What [ServicesApi.create] answers: the item made. */
class CreateResponse(@JvmField val data: CreatedItem)

class CreatedItem(@JvmField val id: String, @JvmField val displayName: String)

/** Opens an item the account service made (its page on the service). */
object SessionActions {
    /**
     * The engine's answer to the "open" request becomes the value of the call.
     */
    @JvmStatic
    fun open(services: AppServices, id: String, continuation: CoroutineContinuation): Any? =
        suspendCall(continuation) { services.engine.execute(mapOf("open" to id)) }
}

/** A bounded number of uploads at once: Semaphore under the names the upload body calls. */
class PermitPoolImpl(permits: Int) : PermitPool {
    /**
     * kotlinx's Semaphore throws for fewer than one permit, so the pool needs at least one.
     */
    private val semaphore = Semaphore(permits)

    /**
     * Suspends while all permits are taken; each successful acquire needs exactly one release
     * afterwards, including when the upload fails.
     */
    override fun acquire(continuation: CoroutineContinuation): Any? = suspendCall(continuation) { semaphore.acquire() }

    /**
     * Releasing more permits than were acquired makes the Semaphore throw IllegalStateException.
     */
    override fun release() = semaphore.release()
}

interface PermitPool {
    fun acquire(continuation: CoroutineContinuation): Any?

    fun release()
}

/** A file to upload: where it is, and the service path it goes to once resolved ([Uploads]). */
class UploadItem(@JvmField val path: String, @JvmField val target: String?)

/** What an upload gave: the file's name and where it went. */
class PublishResult(@JvmField val name: String, @JvmField val path: String)

/** The steps of an upload: [resolve] finds where it goes, [publish] sends it there through the service's requests. */
object Uploads {
    /**
     * A target that is already set skips the request. Otherwise the engine is asked with a
     * "resolve" map, and its answer must be a String. For example, a target of "/music/a.mp3"
     * returns at once.
     */
    @JvmStatic
    fun resolve(services: AppServices, item: UploadItem, continuation: CoroutineContinuation): Any? =
        suspendCall(continuation) { item.target ?: services.engine.execute(mapOf("resolve" to item.path)) as String }

    /**
     * No request is made here: the result is built from the arguments and returned without
     * suspending.
     */
    @JvmStatic
    fun publish(item: UploadItem, name: String, path: String, continuation: CoroutineContinuation): Any? =
        suspendCall(continuation) { PublishResult(name, path) }
}

/** The controller that plays a mix, and the seed whose mixes the body starts one of. */
class MixSource(@JvmField val controller: MusicPlaybackController)

class MixProfile(@JvmField val seed: String)

/** Starts one of the user's mixes by its title. */
object MixActions {
    /** Loads the mixes of [profile]'s seed and plays the one titled [name]; false when there is none. */
    @JvmStatic
    fun prepare(source: MixSource, profile: MixProfile, name: String, continuation: CoroutineContinuation): Any? = suspendCall(continuation) {
        val player = source.controller.player
        // The "your-mix" child logger is used only when the player has a logger; otherwise the
        // load gets null.
        val mixes = RadioMixesKt.loadMixes(player.engine, profile.seed, player.logger?.child("your-mix", null)).value
        // A mix matches when yourMixTitle, formatted with its first artist's name, equals name;
        // mixes without artists never match, and the first match wins.
        val mix = mixes.firstOrNull { mix -> mix.artists.firstOrNull()?.let { getString(Res.string.yourMixTitle, it.name) } == name }
        // playMix runs on the main dispatcher, immediately when already on it; the result is false
        // without a match, otherwise playMix's own Boolean.
        mix != null && kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main.immediate) { player.playMix(mix, name) }
    }
}

/** A state the bodies set: a MutableStateFlow that sets unless [update]'s expected value is given and differs. */
interface StateCell : kotlinx.coroutines.flow.MutableStateFlow<Any?> {
    fun update(expected: Any?, value: Any?): Boolean
}
