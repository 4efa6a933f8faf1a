/*
 * Works in one of two modes, chosen by the constructor. A text builder streams JSON through a
 * JsonWriter into its buffer, and flush can move that text out to a SinkAdapter. A capacity
 * builder collects object members with put and copies them out with build. Calling put or build on
 * a text builder throws.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** A JSON writer whose text is read as a whole at the end; the writing is JsonWriter's. */
class JsonBuilder {
    private val writer = JsonWriter()

    /** The JSON written so far (since the last flush, when the builder has a target). */
    val output: String get() = writer.output.snapshot().utf8()

    /** Where [flusher] moves the text written so far; without one, all text stays in [output]. */
    private var target: SinkAdapter? = null

    constructor()

    constructor(target: SinkAdapter) {
        this.target = target
    }

    /** The members of an object built with [put], in the order put; null for a builder that writes text. */
    private var members: LinkedHashMap<String, JsonElement>? = null

    /** A builder of one JSON object of about [capacity] members, put one by one and read with [build]. */
    constructor(capacity: Int) {
        members = LinkedHashMap(capacity)
    }

    fun put(value: JsonElement, key: String) {
        objectMembers()[key] = value
    }

    /**
     * The map is copied, so puts made later do not change an object already built.
     */
    fun build(): JsonObject = JsonObject(LinkedHashMap(objectMembers()))

    private fun objectMembers(): LinkedHashMap<String, JsonElement> =
        members ?: throw IllegalStateException("this builder writes text; JsonBuilder(capacity) builds an object")

    /** Moves the text written so far to the target, so a long document is not held whole. */
    @JvmField val flusher: ObjectFunction = ObjectFunction { json ->
        (json as JsonBuilder).flush()
        null
    }

    private fun flush() {
        // With no target the text stays in the buffer, where output can read it.
        val target = target ?: return
        // readUtf8 drains the buffer, so afterwards output holds only the text written after this
        // flush.
        target.write(writer.output.readUtf8())
    }

    fun value(value: String) = stringValue(value)

    fun value(value: Long) = numberValue(value)

    fun beginObject() {
        writer.beginObject()
    }

    fun endObject() {
        writer.endObject()
    }

    fun beginArray() {
        writer.beginArray()
    }

    fun endArray() {
        writer.endArray()
    }

    fun name(name: String) {
        writer.name(name)
    }

    fun stringValue(value: String) {
        writer.value(value)
    }

    fun numberValue(value: Number) {
        // Any fraction is dropped: 2.7 is written as 2.
        writer.value(value.toLong())
    }

    fun booleanValue(value: Boolean) {
        writer.value(value)
    }
}
