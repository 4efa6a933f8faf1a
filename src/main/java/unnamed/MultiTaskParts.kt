/*
 * Holds the row types, statement binders, transaction steps, widget stores and coroutine starters
 * that the numbered cases use. Database writes go through DatabaseDriver.execute, which hands the
 * prepared statement to a binder. Each binder fills parameters by index from zero, in the order of
 * its statement's placeholders. Cache writes run a CacheOperation inside CacheDatabase's
 * transaction, reached through Transactions.runInTransaction. The two lambda classes start a
 * suspend body directly on the caller's continuation: one links a Source to a Sink, the other
 * copies one state flow into another.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The parts the coroutine bodies of MultiTaskSuspendLambda take and call, by the case that names them.

/** What a download step works with (cases 0 and 12): the app's context and the database it writes. */
class DownloadContext(@JvmField val context: Context, @JvmField val database: DatabaseDriver)

/** A database driver as the statements of the coroutine bodies call it: execute(identifier, sql, binder). */
class DatabaseDriver(@JvmField val real: SqlDriver) {
    /** Runs [sql] with its parameters bound by [binder]; the count of changed rows. */
    fun execute(identifier: Int?, sql: String, binder: (SqlPreparedStatement) -> Unit): Long =
        real.execute(identifier, sql, sql.count { it == '?' }) { binder(this) }.value
}

/** A play-again row (case 12): a queue the home offers to play again, where it was left and what it holds. */
class PlayAgainEntry(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val thumbnailUrl: String?,
    @JvmField val queueIndex: Int,
    @JvmField val queueSize: Int,
    @JvmField val positionMs: Long,
    @JvmField val durationMs: Long,
    @JvmField val stripStart: Int,
    @JvmField val stripThumbs: String?,
    @JvmField val sourceToken: String?,
    @JvmField val items: String,
    @JvmField val updatedAt: Long,
)

/** Binds a play-again row under its queue id (case 12). */
class PlayAgainBinder(private val entry: PlayAgainEntry, private val queueId: String, private val owner: DownloadContext) :
    (SqlPreparedStatement) -> Unit {
    /**
     * Indexes 0 to 12 must match the statement's placeholder order: queueId first, then the
     * entry's fields in declaration order. Int fields widen to Long, and the nullable strings are
     * passed on as they are, null included.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, queueId)
        statement.bindString(1, entry.title)
        statement.bindString(2, entry.subtitle)
        statement.bindString(3, entry.thumbnailUrl)
        statement.bindLong(4, entry.queueIndex.toLong())
        statement.bindLong(5, entry.queueSize.toLong())
        statement.bindLong(6, entry.positionMs)
        statement.bindLong(7, entry.durationMs)
        statement.bindLong(8, entry.stripStart.toLong())
        statement.bindString(9, entry.stripThumbs)
        statement.bindString(10, entry.sourceToken)
        statement.bindString(11, entry.items)
        statement.bindLong(12, entry.updatedAt)
    }
}

/** Binders of single values, by kind: 26 how many play-again rows are kept (the newest [PLAY_AGAIN_KEPT]). */
class MultiBinder(private val kind: Int, private val owner: Any?) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // Any kind but 26 fails with IllegalStateException before anything is bound.
        check(kind == 26) { "MultiBinder kind $kind" }
        statement.bindLong(0, PLAY_AGAIN_KEPT)
    }

    companion object {
        const val PLAY_AGAIN_KEPT = 10L
    }
}

/** Binds one Long, by kind: 10 a cutoff time. */
class LongBinder(private val value: Long, private val kind: Int) : (SqlPreparedStatement) -> Unit {
    /**
     * Binds value as the only parameter, index 0, for every kind.
     */
    override fun invoke(statement: SqlPreparedStatement) = statement.bindLong(0, value)
}

/**
 * Binds a SponsorBlock cache row (case 18): (videoId, segments, now) fills its insert, (segments, now, videoId, 3)
 * its update.
 */
class SegmentBinder private constructor(private val values: List<Any>) : (SqlPreparedStatement) -> Unit {
    /**
     * Insert order binds now twice, so ("v1", "[]", 500) binds v1, [], 500 and 500 at indexes 0 to
     * 3.
     */
    constructor(videoId: String, segments: String, now: Long) : this(listOf(videoId, segments, now, now))
    /**
     * Update order puts videoId last, after now twice, so it binds ([], 500, 500, v1) for the same
     * values.
     */
    constructor(segments: String, now: Long, videoId: String, kind: Int) : this(listOf(segments, now, now, videoId))

    /**
     * Long values bind as integers; every other value must be a String, or the cast throws
     * ClassCastException.
     */
    override fun invoke(statement: SqlPreparedStatement) = values.forEachIndexed { index, value ->
        if (value is Long) statement.bindLong(index, value) else statement.bindString(index, value as String)
    }
}

/** The playlist database's transactions (case 1). */
class CacheDatabase(cache: Cache) {
    /**
     * TransacterImpl is abstract, hence the empty anonymous subclass over the cache's driver.
     */
    private val transacter = object : TransacterImpl(cache.driver) {}

    /**
     * transactionWithResult returns body's value; if body throws, the transaction rolls back and
     * the exception propagates to the caller.
     */
    fun transaction(body: () -> Any?): Any? = transacter.transactionWithResult { body() }
}

object Transactions {
    @JvmStatic
    fun runInTransaction(database: CacheDatabase, operation: CacheOperation): Any? = database.transaction(operation)
}

/** Steps run in a playlist database transaction, by kind: 7 keeps a queue entry in the cache with its [extra]. */
class CacheOperation(private val entry: QueueEntry, private val cache: Cache, private val extra: Long?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds other than 7 throw IllegalStateException inside the transaction, which then rolls
        // back.
        check(kind == 7) { "CacheOperation kind $kind" }
        return entry.saveTo(cache, extra)
    }
}

/** A widget's text (case 13). */
class WidgetMetadata(@JvmField val title: String?, @JvmField val subtitle: String?, @JvmField val artUrl: String?)

/** A widget's colours, made from its artwork (case 13). */
class WidgetColors(
    @JvmField val card: Int,
    @JvmField val titleColor: Int,
    @JvmField val subtitleColor: Int,
    @JvmField val playBackground: Int,
    @JvmField val playIcon: Int,
)

/** The pictures a widget draws for an item ([artFor], its art url), and their colours (case 13). */
class Artwork(
    @JvmField val artFor: String,
    @JvmField val backdrop: Bitmap,
    @JvmField val softBackdrop: Bitmap,
    @JvmField val panel: Bitmap,
    @JvmField val cover: Bitmap,
    @JvmField val colors: WidgetColors,
)

/** Where the widget keeps what it shows: its pictures in [directory], its text and colours in [preferences]. */
class WidgetStore(@JvmField val directory: File, @JvmField val preferences: SharedPreferences) {
    fun writeImage(name: String, bitmap: Bitmap) {
        // use closes the stream even when compress throws, and a file of the same name is
        // overwritten. PNG is lossless, so the quality of 100 has no effect.
        FileOutputStream(File(directory, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** What holds the widget's store (case 13). */
class ArtworkHolder(@JvmField val store: WidgetStore)

/** Settings kept as text (case 14). */
class PreferenceStore(@JvmField val preferences: SharedPreferences)

/** The library screen's tabs (case 7). */
enum class LibraryTab { Folders }

/** How the library screen shows its tabs. */
class TabConfig

object LibraryTabs {
    /**
     * One instance is created when LibraryTabs is first used, and every reader shares it.
     */
    @JvmField val defaultConfig = TabConfig()
}

/** A channel's pending value (case 19): set until it is handed on. */
class ChannelState(@JvmField val pending: MutableValue)

/** A receiver that counts from an offset (the default case). */
class Offsetter(@JvmField val offset: Int)

/** A count (the default case). */
class Counter(@JvmField var value: Int)

/** Where values are sent (case 8). */
fun interface Sink {
    suspend fun send(value: Any?)
}

/** Where values come from (case 8), a hot stream: a collector gets each value from when it starts, in order, until the stream ends. */
fun interface Source {
    suspend fun collect(collector: FlowCollector<Any?>)
}

/** A value two sides keep in step (case 9). */
class FlowSource(@JvmField val state: MutableStateFlow<Any?>)

/**
 * The jobs of case 8, by kind: 1 sends each of the source's values to the sink; 2 sends the sink the end of the
 * source (null) once the source has no more.
 */
class SinkSourceLambda(private val sink: Sink, private val source: Source, completion: Continuation<*>?, private val kind: Int) : BiCallback {
    /**
     * The body starts at once on the calling thread, with continuation as its completion. The call
     * returns COROUTINE_SUSPENDED if the body suspends, or its result otherwise, so callers must
     * treat it as a suspend call.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            when (kind) {
                1 -> source.collect { sink.send(it) }
                // Values are read and dropped until the source ends, and only then is the single
                // null sent. A source that never ends never sends it.
                2 -> {
                    source.collect { }
                    sink.send(null)
                }
                else -> throw IllegalStateException("SinkSourceLambda kind $kind")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** One direction of case 9's pair (kinds 0 and 1): each value of [from] is set on [to]. */
class FlowPairLambda(private val from: FlowSource, private val to: FlowSource, completion: Continuation<*>?, private val kind: Int) : BiCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Both kinds run the same body; the direction comes from which flow is passed as from.
        check(kind == 0 || kind == 1) { "FlowPairLambda kind $kind" }
        // A StateFlow's collect never returns, so this runs until the coroutine is cancelled. A
        // StateFlow skips a value equal to its current one, so a pair running both ways settles:
        // setting A to 5 makes B 5, and B's 5 set back on A emits nothing.
        val body: suspend () -> Unit = { from.state.collect { to.state.value = it } }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
