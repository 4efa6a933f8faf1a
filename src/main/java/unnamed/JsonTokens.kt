/*
 * Holds the state a streaming JSON reader keeps between reads. This is a stack of open containers,
 * each of which takes a finished child element and names the step to resume with, plus the partial
 * state of a string that the end of input cut off.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

// The parts of the app's streaming JSON reader (JsonTokenReader) that hold its state between reads.

/** The same buffered input under the name the JSON readers build it by (a class, so the Java files see it). */
typealias BufferedInput = StreamSource

/** The kind of value that starts at the next byte. */
enum class JsonTokenType {
    OBJECT,
    ARRAY,
    STRING,
    UNQUOTED_LITERAL,
}

/** An open object or array on the reader's stack: it takes a finished child and gives the step to resume with. */
interface ContainerFrame {
    fun append(element: JsonElement): Byte
}

/** The name the reader calls a frame's append by. */
fun ContainerFrame.nextStep(element: JsonElement): Byte = append(element)

/** The elements an ArrayBuilder collected, in order. */
@Suppress("UNCHECKED_CAST")
val ArrayBuilder.items: List<JsonElement> get() = events as List<JsonElement>

/** An open object: its members so far, and the name read whose value is still to come. */
class ObjectBuilder : ContainerFrame {
    @JvmField val members = LinkedHashMap<String, JsonElement>()
    @JvmField var pendingName: String? = null

    override fun append(element: JsonElement): Byte {
        // A value that arrives with no pending name fails checkNotNull with IllegalStateException.
        // A repeated name replaces the earlier value but keeps its first position in the map.
        members[checkNotNull(pendingName)] = element
        // Cleared so that the next member has to read its own name first.
        pendingName = null
        // Back to the object loop, which expects ',' or '}'.
        return 2
    }
}

/**
 * A string read that ran out of input: [active] while inside the string, the [quote] that opened
 * it, the bytes that end a plain run ([stopBytes]) and the text decoded so far ([collected]).
 */
class StringScanState(@JvmField var stopBytes: ByteSet, @JvmField val collected: SourceBuffer) {
    @JvmField var active: Boolean = false
    @JvmField var quote: Byte = 0
}
