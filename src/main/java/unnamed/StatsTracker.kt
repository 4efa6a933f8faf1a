/*
 * Records usage events and ships them in batches. track stamps an event and launches a coroutine
 * that, under one Mutex, loads the queue, appends the event, saves the queue and then tries
 * delivery, so file and memory updates never interleave. The queue is read from disk once and then
 * kept in memory. The file is rewritten after every append and after every chunk sent.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okio.FileSystem
import okio.Path

/**
 * Usage events. Each tracked event joins a queue kept in [queueFile], and the queue goes to the backend's
 * pulse endpoint in chunks of at most 15; what the backend does not take stays queued for the next event.
 * Nothing is tracked while the user has turned stats off, and nothing is sent without a backend.
 */
class StatsTracker(
    private val api: ApiClient?,
    private val enabled: SettingsReader,
    private val queueFile: Path,
    private val fileSystem: FileSystem,
    private val scope: CoroutineScope,
    private val clock: Clock,
    private val logger: Logger,
) : ConfigState {
    private val lock = Mutex()
    private var queue: MutableList<Span>? = null

    fun track(name: String, props: Map<String, String> = emptyMap()) {
        // A null or false setting counts as off, and the event is then never queued.
        if (enabled.invoke() != true) return
        val event = Span(name, (clock.now() as Number).toLong(), props)
        scope.launch {
            lock.withLock {
                // After the first load, the cached list is returned, so later events skip the file
                // read.
                val queue = load()
                queue += event
                save(queue)
                deliver(queue)
            }
        }
    }

    private suspend fun deliver(queue: MutableList<Span>) {
        val api = api ?: return
        while (queue.isNotEmpty()) {
            // A separate copy, so clearing the sent prefix cannot change the list handed to
            // sendPulse. For example, 32 queued events go out as chunks of 15, 15 and 2.
            val chunk = ArrayList(queue.take(15))
            try {
                api.sendPulse(chunk)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so the coroutine stops instead of logging it as a
                // failed delivery.
                throw e
            } catch (e: Exception) {
                logger.log(LogLevel.INFO, "pulse not delivered, ${queue.size} events kept: ${e.message}", null)
                return
            }
            // Removing and saving after each chunk means a later failure leaves only the unsent
            // events queued.
            queue.subList(0, chunk.size).clear()
            save(queue)
        }
    }

    private fun load(): MutableList<Span> {
        queue?.let { return it }
        val loaded = try {
            if (!fileSystem.exists(queueFile)) {
                ArrayList()
            } else {
                val events = Json.parseToJsonElement(fileSystem.read(queueFile) { readUtf8() }) as JsonArray
                events.mapTo(ArrayList()) { Span.readSpan(InitResult(it as JsonObject)) }
            }
        } catch (e: Exception) {
            // An unreadable queue is dropped rather than blocking every later event.
            logger.log(LogLevel.WARN, "stat queue unreadable, dropped", e)
            // With the file gone, the next load finds no file and starts from an empty list.
            fileSystem.delete(queueFile, false)
            ArrayList()
        }
        queue = loaded
        return loaded
    }

    private fun save(queue: List<Span>) {
        val json = JsonWriter()
        json.beginArray()
        for (event in queue) Span.writeSpanJson(json, event)
        json.endArray()
        queueFile.parent?.let { fileSystem.createDirectories(it) }
        // Writing a sibling temp file and moving it over the queue means the queue file never
        // holds a half-written array.
        val tmp = queueFile.parent!! / (queueFile.name + ".tmp")
        fileSystem.write(tmp) { writeAll(json.output) }
        fileSystem.atomicMove(tmp, queueFile)
    }
}
