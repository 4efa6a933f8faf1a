/*
 * Gives library types and calls the names the other files use: okio paths, file systems, sinks and
 * buffers, coroutine dispatchers, scopes, flows and mutexes, kotlinx.serialization JSON types,
 * kotlin.time clocks, and a Compose priority. The aliases only rename. The functions and
 * properties hold no state and each forwards to a single library call, so their behaviour is the
 * library's own.
 */
package unnamed

import okio.FileMetadata
import okio.FileSystem
import okio.Path

// Served library classes under the names that the Kotlin files use.
typealias BundleLocator = okio.Path
typealias Storage = okio.FileSystem
typealias LogSink = okio.BufferedSink

/** The file system of the device. */
val FileSystem.Companion.DEFAULT: FileSystem get() = FileSystem.SYSTEM

/**
 * okio's size is nullable, so a file system that does not report sizes gives null here.
 */
val FileMetadata.length: Long? get() = size

/**
 * okio's atomicMove throws an IOException when the file system cannot move the file atomically; it
 * has no copy-and-delete fallback.
 */
fun FileSystem.move(source: Path, target: Path) = atomicMove(source, target)

/** FileSystem.exists for Java callers (it declares no IOException there). */
fun exists(storage: Storage, path: BundleLocator): Boolean = storage.exists(path)

typealias StoragePath = okio.Path
typealias ReadBuffer = okio.Buffer

// okio and coroutines names of the engine bundle loader.
typealias FileRepository = okio.FileSystem
typealias StorageLayout = okio.Path
typealias ByteDispatcher = kotlinx.coroutines.CoroutineDispatcher

/**
 * Each call makes a new unlocked Mutex, so code that needs mutual exclusion must keep and share
 * one instance.
 */
fun Job2(): kotlinx.coroutines.sync.Mutex = kotlinx.coroutines.sync.Mutex()

/** Kotlin's CharSequence.contains under the name the files call. */
fun textMatches(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

// kotlinx.serialization and kotlin.time names of PlayTimestamps.
typealias JsonCodec = kotlinx.serialization.json.Json
typealias JsonMap = kotlinx.serialization.json.JsonObject
typealias JsonValue = kotlinx.serialization.json.JsonPrimitive

/** The default JSON configuration. */
val kotlinx.serialization.json.Json.Default.standard: kotlinx.serialization.json.Json get() = this

/**
 * Gives the parsed tree and throws a serialization exception on malformed text.
 */
fun kotlinx.serialization.json.Json.parseElement(text: String): kotlinx.serialization.json.JsonElement = parseToJsonElement(text)

/** A JSON object's fields; the object is itself the map of them. */
val kotlinx.serialization.json.JsonObject.fields: Map<String, kotlinx.serialization.json.JsonElement> get() = this

typealias WallClock = kotlin.time.Clock

/**
 * Clock.System reads the platform's current time on every call.
 */
val kotlin.time.Clock.Companion.system: kotlin.time.Clock get() = kotlin.time.Clock.System

fun kotlin.time.Instant.epochMillis(): Long = toEpochMilliseconds()

// kotlinx flow names of the merged coroutine bodies (DownloadCoroutine2).
typealias DataStream = kotlinx.coroutines.flow.Flow<Any?>
typealias SharedStream = kotlinx.coroutines.flow.SharedFlow<Any?>
typealias MutableSharedStream = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias InputPriority = androidx.compose.foundation.MutatePriority

/** okio's BufferedSource.readUtf8 under the name the bodies call. */
fun okio.BufferedSource.readText(): String = readUtf8()

/** A path's text as bytes, and bytes as text, under the names the feedback task reads a log file's path by. */
val okio.Path.encoded: okio.ByteString get() = toString().let { text -> with(okio.ByteString) { text.encodeUtf8() } }

fun okio.ByteString.asText(): String = utf8()

// okio name of the playlist backup reader's input.
typealias InputResource = okio.Source

// Coroutines names of the batch step (BatchProcessLambda): the continuation it is made with and the scope it runs in.
typealias ResumeHandle = kotlin.coroutines.Continuation<*>
typealias WorkScope = kotlinx.coroutines.CoroutineScope
