/*
 * Parses JSON step by step from a StreamSource. It reads bytes straight from the source's buffer
 * and asks the source for more whenever a step runs short. Callers can walk containers by hand
 * with the open, hasNext, nextName and close methods, pull a whole subtree with readValueOfType or
 * readObject, or drop one with skipValue. The whole-value readers run a non-suspending step
 * machine that returns null when data runs out; its step number, container stack and any half-read
 * string live in fields, so the suspending outer loop can request more bytes and call it again to
 * resume exactly where it stopped. The valueComplete flag is shared by all these paths and decides
 * whether a comma must come next.
 */
package unnamed

import kmphttp.json.JsonSyntaxException

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonUnquotedLiteral

class JsonTokenReader(private val source: StreamSource) {
    /**
     * This is the buffer object the source exposes; this reader consumes bytes from it directly
     * and sizes every request from its current size.
     */
    private val buffer: SourceBuffer = source.sourceBuffer

    // State
    private var peekedChar: Int = -1 // Cached non-whitespace char if scanned (0-255), -1 otherwise
    private var pendingState: Int = 0 // Extra bytes to request before the next attempt (at least 1 is requested)
    private var endOfInput: Boolean = false // Tracks if end of stream has been reached
    /**
     * Set after a value or closing bracket and cleared after an opening bracket or comma; for
     * example it is true after "[1", so a following ',' is accepted, and false right after "[", so
     * a ',' there throws.
     */
    private var valueComplete: Boolean = false // A value was just completed, so a separator may follow

    // State for recursive value reading (Manual Stack Machine)
    private var valueStep: Byte = 0 // 0: expecting the start of a value
    /**
     * Uses the same step numbers as valueStep but is driven only by skipValue, so reading and
     * skipping each keep their own resume point.
     */
    private var skipStep: Byte = 0
    // Stack frames for value reading
    private val valueStack = ArrayList<Any>()
    /**
     * For each open container while skipping, holds the step to return to after one of its
     * children ends: 2 for the object loop, 7 for the array loop.
     */
    private val skipStack = ArrayList<Byte>()

    // String scanning state, kept across calls that run out of data
    private val stringScan = StringScanState(DOUBLE_QUOTE_STOP_BYTES, SourceBuffer())

    // Requests more input; clears pendingState when more data became available
    private suspend inline fun suspendWaitForData(): Boolean {
        // The target is the current size plus pendingState, or plus 1 when nothing specific is
        // pending; for example, 10 buffered bytes with pendingState 7 asks for 17. Every caller
        // treats a false result as end of input.
        val more = source.request(buffer.size + pendingState.coerceAtLeast(1))
        if (more) pendingState = 0
        return more
    }

    /**
     * Skips whitespace and consumes '[', suspending for data as needed; EOF or any other byte
     * throws. It leaves valueComplete false, so the first element needs no comma.
     */
    suspend fun consumeArrayOpen() {
        val expected = '['.code
        // After the source reports no more data, the loop checks the buffer once more before
        // raising EOF, so bytes that arrived with the last request are still used. The same loop
        // shape appears in each suspending method below.
        while (!peekNonWhitespace()) {
            if (endOfInput) throw JsonSyntaxException("Expected '${Char(expected)}' but EOF")
            if (!suspendWaitForData()) endOfInput = true
        }
        val actual = peekedChar
        if (actual != expected) throw JsonSyntaxException("Expected '${Char(expected)}' but got '${Char(actual)}'")
        consumePeeked()
        valueComplete = false
    }

    /**
     * Same as consumeObjectOpen's array counterpart, for '{'; the first member then needs no
     * comma.
     */
    suspend fun consumeObjectOpen() {
        val expected = '{'.code
        while (!peekNonWhitespace()) {
            if (endOfInput) throw JsonSyntaxException("Expected '${Char(expected)}' but EOF")
            if (!suspendWaitForData()) endOfInput = true
        }
        val actual = peekedChar
        if (actual != expected) throw JsonSyntaxException("Expected '${Char(expected)}' but got '${Char(actual)}'")
        consumePeeked()
        valueComplete = false
    }

    /**
     * The peeked byte is still at the head of the buffer, so this drops exactly that byte and
     * clears the cache. Call it only after a successful peekNonWhitespace, or an unexamined byte
     * would be dropped.
     */
    fun consumePeeked() {
        buffer.skip(1)
        peekedChar = -1
    }

    /**
     * Setting valueComplete makes the enclosing container expect a ',' or its own close next.
     */
    suspend fun consumeArrayClose() {
        val expected = ']'.code
        while (!peekNonWhitespace()) {
            if (endOfInput) throw JsonSyntaxException("Expected '${Char(expected)}' but EOF")
            if (!suspendWaitForData()) endOfInput = true
        }
        val actual = peekedChar
        if (actual != expected) throw JsonSyntaxException("Expected '${Char(expected)}' but got '${Char(actual)}'")
        consumePeeked()
        valueComplete = true
    }

    /**
     * Consumes '}' after any whitespace; like consumeArrayClose, it marks the closed object as a
     * completed value of its parent.
     */
    suspend fun consumeObjectClose() {
        val expected = '}'.code
        while (!peekNonWhitespace()) {
            if (endOfInput) throw JsonSyntaxException("Expected '${Char(expected)}' but EOF")
            if (!suspendWaitForData()) endOfInput = true
        }
        val actual = peekedChar
        if (actual != expected) throw JsonSyntaxException("Expected '${Char(expected)}' but got '${Char(actual)}'")
        consumePeeked()
        valueComplete = true
    }

    /**
     * Does not suspend. It returns false only when no non-whitespace byte is buffered yet and
     * input has not ended, which tells the step machines to return null and wait. A different byte
     * throws instead of returning false.
     */
    fun tryConsume(char: Char): Boolean {
        if (!peekNonWhitespace()) {
            if (endOfInput) throw JsonSyntaxException("Expected '${char}' but EOF")
            return false
        }
        val actual = peekedChar
        // A true peek always leaves peekedChar at 0 or above, so this only guards that cache rule.
        if (actual == -1) {
            error("Not peeked yet")
        }
        if (actual == char.code) {
            consumePeeked()
            return true
        } else {
            throw JsonSyntaxException("Expected '${char}' but got '${Char(actual)}'")
        }
    }

    /**
     * Returns false at ']' without consuming it, so consumeArrayClose must follow. Otherwise it
     * returns true with the first byte of the next value peeked but not consumed.
     */
    suspend fun hasNextArrayValue(): Boolean {
        // 1. Skip whitespace to find start
        while (!peekNonWhitespace()) {
            if (endOfInput) throw JsonSyntaxException("Unexpected EOF")
            if (!suspendWaitForData()) endOfInput = true
        }

        val byte = peekedChar
        if (byte == ']'.code) return false

        // If a value was just read, a separator must follow
        if (valueComplete) {
            if (byte != ','.code) {
                throw JsonSyntaxException("Expected ',' but got '${Char(byte)}'")
            }
            consumePeeked() // Skip ,
            valueComplete = false

            // 2. Skip whitespace again to find start of next value
            while (true) {
                if (peekNonWhitespace()) {
                    val nextByte = peekedChar
                    // Check for trailing comma []
                    if (nextByte == ','.code || nextByte == ']'.code) {
                        throw JsonSyntaxException("Expected value but got '${Char(nextByte)}'")
                    }
                    break
                }

                if (endOfInput) throw JsonSyntaxException("Unexpected EOF")
                if (!suspendWaitForData()) endOfInput = true
            }
        }

        return true
    }

    /**
     * Works like hasNextArrayValue for objects: it returns false at '}' without consuming it, and
     * after a completed value it requires and consumes the comma.
     */
    suspend fun hasNextObjectEntry(): Boolean {
        while (!peekNonWhitespace()) {
            if (endOfInput) throw JsonSyntaxException("Unexpected EOF")
            if (!suspendWaitForData()) endOfInput = true
        }
        val byte = peekedChar
        if (byte == '}'.code) return false

        if (valueComplete) {
            if (byte != ','.code) throw JsonSyntaxException("Expected ',' but got '${Char(byte)}'")

            consumePeeked()
            valueComplete = false

            // Skip whitespace again to find start of next Name
            while (true) {
                if (peekNonWhitespace()) {
                    val nextByte = peekedChar
                    // For example, "{"a":1,}" fails here at the '}'.
                    if (nextByte != '"'.code) { // JSON object keys must be strings
                        throw JsonSyntaxException("Expected '\"' but got '${Char(nextByte)}'")
                    }
                    break
                }
                if (endOfInput) throw JsonSyntaxException("Unexpected EOF")
                if (!suspendWaitForData()) endOfInput = true
            }
        }

        return true
    }

    /**
     * Reads a member name and its ':' and leaves the reader at the value. It consumes a pending
     * ',' itself when the previous value was complete, so it works whether or not
     * hasNextObjectEntry consumed the comma first.
     */
    suspend fun nextName(): String? {
        if(valueComplete) {
            val expected = ','.code
            while (!peekNonWhitespace()) {
                if (endOfInput) throw JsonSyntaxException("Expected '${Char(expected)}' but EOF")
                if (!suspendWaitForData()) endOfInput = true
            }
            val actual = peekedChar
            if (actual != expected) throw JsonSyntaxException("Expected '${Char(expected)}' but got '${Char(actual)}'")
            consumePeeked()
            valueComplete = false
        }
        // No string may be half-scanned here, because readQuotedString would otherwise resume that
        // string as this name.
        check(!stringScan.active)
        while (true) {
            // Read the name without discarding it
            val name = readQuotedString(false)
            if (name != null) {
                val expected = ':'.code
                while (!peekNonWhitespace()) {
                    if (endOfInput) throw JsonSyntaxException("Expected '${Char(expected)}' but EOF")
                    if (!suspendWaitForData()) endOfInput = true
                }
                val actual = peekedChar
                if (actual != expected) throw JsonSyntaxException("Expected '${Char(expected)}' but got '${Char(actual)}'")
                consumePeeked()
                return name
            }

            // Once input has ended, no more requests are made; the next readQuotedString call
            // either finishes the name from what is left or throws.
            if (!endOfInput) {
                if (!suspendWaitForData()) endOfInput = true
            }
        }
    }

    // --- Data Reading Implementation ---

    suspend fun readValueOfType(expectedType: JsonTokenType?): JsonElement? {
        // Requires the step machine to be idle, with no container frames left over from an earlier
        // read.
        check(valueStack.isEmpty() && valueStep.toInt() == 0)

        while (true) {
            // A null result means the machine stopped for lack of bytes with its state saved, so
            // the loop requests more and calls it again.
            val element = readJsonElement(expectedType)
            if (element != null) {
                return element
            }

            if (!endOfInput) {
                // Sizes the request the same way as suspendWaitForData.
                val requiredSize = buffer.size + pendingState.coerceAtLeast(1)
                if (!source.request(requiredSize)) {
                    endOfInput = true
                } else {
                    pendingState = 0
                }
            }
        }
    }

    /**
     * Steps 1–5 handle objects, 6–8 arrays, 9 strings, 10 other literals, and 0 picks among them.
     * Each step either advances valueStep and loops, or returns null and leaves valueStep on the
     * step to retry. A finished child goes to the innermost frame's nextStep, and an element is
     * returned only when the stack is empty.
     */
    private fun readJsonElement(expected: JsonTokenType?): JsonElement? {
        while (true) {
            when (valueStep.toInt()) {
                0 -> {
                    val type = peekTokenType()
                    if (type == null) return null
                    // The type check applies only to the outermost value, so nested values of any
                    // type are accepted. A mismatch raises error(), an IllegalStateException
                    // rather than a JsonSyntaxException.
                    if (valueStack.isEmpty() && expected != null && type != expected) error("Expect json value type $expected but actual $type")
                    valueStep = when (type) {
                        JsonTokenType.OBJECT -> 1
                        JsonTokenType.ARRAY -> 6
                        JsonTokenType.STRING -> 9
                        JsonTokenType.UNQUOTED_LITERAL -> 10
                    }
                }

                 // --- OBJECT Logic ---

                1 -> { // Start Object {
                    if (tryConsume('{')) {
                        // Push new ObjectBuilder
                        valueStack.add(ObjectBuilder())
                        valueComplete = false
                        valueStep = 2 // Enter object loop
                    } else return null // Need data
                }

                2 -> { // Object Loop: Expecting Key or End
                    // Example: for "{}", the '}' is reached here with valueComplete false and the
                    // object closes empty.
                    if (!peekNonWhitespace()) return if (endOfInput) throw JsonSyntaxException("Unexpected EOF") else null
                    val b = peekedChar
                    when (b) {
                        ','.code -> {
                            // A comma is valid only after a member value; "{," throws here.
                            if (!valueComplete) throw JsonSyntaxException("Unexpected ','")
                            consumePeeked()
                            valueComplete = false

                            valueStep = 3 // Read next key
                        }

                        '}'.code -> {
                            valueStep = 5
                        } // Close object
                        else -> valueStep = 3 // Assume key start
                    }
                }

                3 -> { // Read Key String
                    // If the byte here is not '"', readQuotedString throws; for example,
                    // "{"a":1,}" fails at the '}' after the comma.
                    val key = readQuotedString(false)
                    if (key != null) {
                        val builder = valueStack.last() as ObjectBuilder
                        // Requires that no earlier name is still pending on this builder.
                        check(builder.pendingName == null)
                        builder.pendingName = key
                        // When ':' is not buffered yet, step 4 retries only the colon, so the key
                        // already stored is not read again.
                        valueStep = if (tryConsume(':')) 0 else 4 // Evaluate value (step 0 implicitly), else wait for ':' (step 4)
                    } else return null
                }

                4 -> { // Consume ':' then Evaluate Value
                    if (tryConsume(':')) {
                        valueStep = 0 // Evaluate value
                    } else {
                        return null
                    }
                }

                5 -> { // Object: Expecting '}'
                    if (tryConsume('}')) {
                        valueComplete = true
                        // Pops the finished object's frame; the JsonObject is built from the
                        // members gathered so far.
                        val builder = valueStack.removeAt(valueStack.lastIndex) as ObjectBuilder
                        val element = JsonObject(builder.members)

                        if (valueStack.isEmpty()) {
                            valueStep = 0
                            return element
                        } else {
                            // Let the parent container take the child and pick the next step
                            val parentState = valueStack.last()
                            // The parent frame decides where to resume, so the same close logic
                            // serves objects nested in arrays and in objects.
                            valueStep = (parentState as ContainerFrame).nextStep(element)
                        }
                    } else {
                        return null
                    }
                }

                // --- Array Logic ---

                6 -> { // Start Array [
                    // Opens an array frame; the loop in step 7 then sees the first element or ']'.
                    if (tryConsume('[')) {
                        valueStack.add(ArrayBuilder())
                        valueComplete = false
                        valueStep = 7
                    } else return null
                }

                7 -> { // Array Loop: Value or ']' or ','
                    // Example: for "[]", ']' is peeked here and step 8 closes the array with no
                    // items.
                    if (!peekNonWhitespace()) return if (endOfInput) throw JsonSyntaxException("Unexpected EOF") else null
                    when (peekedChar) {
                        ','.code -> {
                            // A comma before any element, as in "[,", throws.
                            if (!valueComplete) throw JsonSyntaxException("Unexpected '[,' sequence")
                            consumePeeked()
                            valueComplete = false
                            valueStep = 0 // Read value
                        }

                        ']'.code -> {
                            valueStep = 8 // Close array
                        }

                        else -> {
                            // Any other byte starts an element, and step 0 classifies it.
                            valueStep = 0 // Read value
                        }
                    }
                }

                8 -> { // Array: Expecting ']'
                    if (tryConsume(']')) {
                        valueComplete = true
                        val builder = valueStack.removeAt(valueStack.lastIndex) as ArrayBuilder
                        val element = JsonArray(builder.items)

                        if (valueStack.isEmpty()) {
                            valueStep = 0
                            return element
                        } else {
                            valueStep = (valueStack.last() as ContainerFrame).nextStep(element)
                        }
                    } else return null
                }

                 // --- Primitive Helpers ---

                9 -> { // String Value
                    val str = readQuotedString(false)
                    if (str != null) {
                        // The decoded text becomes a string primitive and is handed to the parent
                        // frame like any other child.
                        val element = JsonPrimitive(str)
                        valueComplete = true
                        if (valueStack.isEmpty()) {
                            valueStep = 0
                            return element
                        } else {
                            valueStep = (valueStack.last() as ContainerFrame).nextStep(element)
                        }
                    } else return null
                }

                10 -> { // Primitive Value
                    val str = readUnquotedLiteral(false)
                    if (str != null) {
                        // Only the exact text null becomes JsonNull. Anything else, such as true
                        // or 1.5e3, is kept as raw unquoted literal text, with no check made here.
                        val element = if (str.contentEquals("null")) JsonNull else JsonUnquotedLiteral(str)
                        valueComplete = true
                        if (valueStack.isEmpty()) {
                            valueStep = 0
                            return element
                        } else {
                            valueStep = (valueStack.last() as ContainerFrame).nextStep(element)
                        }
                    } else return null
                }

                else -> {
                    error("Invalid nv step $valueStep")
                }
            }
        }
    }

    /**
     * Classifies by the first non-whitespace byte without consuming it. Anything that is not a
     * quote or an opening bracket counts as UNQUOTED_LITERAL, including ']' or ',' where a value
     * belongs; for "[1,]", the ']' lands here and readUnquotedLiteral rejects it.
     */
    private fun peekTokenType(): JsonTokenType? {
        if (!peekNonWhitespace()) {
            if (endOfInput) throw JsonSyntaxException("Expected json value but EOF")
            return null // Need more data
        }
        val c = peekedChar
        // A single quote is reported as the start of a string too
        if (c == '"'.code || c == '\''.code) return JsonTokenType.STRING
        if (c == '{'.code) return JsonTokenType.OBJECT
        if (c == '['.code) return JsonTokenType.ARRAY
        return JsonTokenType.UNQUOTED_LITERAL // Unquoted
    }

    private fun readUnquotedLiteral(discard: Boolean): String? {
        // The peeked byte stays at index 0, so clearing the cache loses nothing and keeps it from
        // going stale once the literal is consumed below.
        peekedChar = -1 // Invalidate peekedChar as we scan directly

        // Find the first byte that ends the literal
        val len = buffer.indexOfElement(UNQUOTED_STOP_BYTES)

        if (len != -1L) {
            // A literal that ends before it starts (',', '}' or ']' where a value belongs) is no value.
            if (len == 0L) throw JsonSyntaxException("Expected value but got '${Char(buffer[0].toInt() and 0xFF)}'")
            if (discard) {
                buffer.skip(len)
                return "" // Return empty string if discarding
            }
            val str = buffer.readString(len, Charsets.UTF_8)
            return str
        }

        // With no stop byte yet, a discarding call can drop what is buffered, since none of it is
        // kept. A reading call keeps the bytes, so the next call rescans from the start of the
        // literal.
        if (discard) {
            buffer.clear()
        }

        // Once input has ended, the rest of the buffer completes the literal
        if (endOfInput) {
            // For example, a top-level 42 at the end of the stream has no stop byte and is
            // returned whole.
            return if (discard) "" else buffer.readString(buffer.size, Charsets.UTF_8)
        }

        // Returns null to make the caller wait; pendingState is not changed here.
        return null
    }

    // Reads the next value, which must be an object
    suspend fun readObject(): JsonObject = readValueOfType(JsonTokenType.OBJECT) as JsonObject

    /**
     * Reads a double-quoted string and decodes its escapes, resuming across calls through
     * stringScan. It returns null when it needs more bytes, with pendingState set to the amount.
     * With discard, the text is skipped and "" is returned.
     */
    private fun readQuotedString(discard: Boolean): String? {
        // Resume check: are we already scanning a string?
        if (!stringScan.active) {
            // Verify the accumulator is clean before starting a fresh string read
            check(stringScan.collected.size == 0L)

            if (!peekNonWhitespace()) {
                if (endOfInput) throw JsonSyntaxException("Expected string but EOF")
                // Asks for 2 extra bytes before the next attempt.
                pendingState = 2
                return null
            }

            val firstByte = peekedChar
            if (firstByte != '"'.code) {
                throw JsonSyntaxException("Expected string but got '${Char(firstByte)}'")
            }

            // The opening quote is consumed through consumePeeked so the cache is cleared before
            // the buffer is read directly.
            consumePeeked()
            stringScan.active = true
            stringScan.quote = firstByte.toByte()
            stringScan.stopBytes = if (firstByte == '"'.code) DOUBLE_QUOTE_STOP_BYTES else SINGLE_QUOTE_STOP_BYTES
        }

        // Resume or Continue scanning loop
        while (true) {
            val quote = stringScan.quote
            val stopBytes = stringScan.stopBytes

            // Find the next quote or escape
            val quoteIdx = buffer.indexOfElement(stopBytes)

            if (quoteIdx == -1L) {
                if (endOfInput) throw JsonSyntaxException("Unterminated string")

                // We didn't find a stop sequence, so we can safely consume the entire buffer
                // into our accumulator and request more data.
                if (buffer.size > 0) {
                    if (discard) {
                        buffer.clear()
                    } else {
                        // Raw bytes are gathered and decoded only at the closing quote, so a
                        // multi-byte UTF-8 character split across two reads is put back together
                        // intact.
                        stringScan.collected.writeFrom(buffer, buffer.size)
                    }
                }
                // Asks for 1 more byte before scanning again.
                pendingState = 1 // Scanning string
                return null
            }

            val char = buffer[quoteIdx]
            if (char == quote) {
                // Find Closing Quote: Flush prefix and return whole string
                stringScan.active = false // Deactivate scanning

                if (discard) {
                    buffer.skip(quoteIdx + 1)
                    return ""
                }

                // The fast path applies when neither an escape nor an earlier chunk was collected.
                // Otherwise the remainder is appended and the whole string is decoded, which also
                // empties collected for the next string.
                val str = if (stringScan.collected.size == 0L) {
                    // Nothing was collected yet: read the string directly from the buffer
                    buffer.readString(quoteIdx, Charsets.UTF_8)
                } else {
                    // Slow path: contained escapes earlier, merge prefix and readString
                    stringScan.collected.writeFrom(buffer, quoteIdx)
                    stringScan.collected.readUtf8()
                }

                buffer.skip(1) // Consume the quote itself
                return str
            } else if (char == '\\'.code.toByte()) {
                // Escape Sequence: Flush prefix up to backslash, process escape char
                if (discard) {
                    // Moving the prefix out leaves the backslash at index 0, where a resumed call
                    // finds it again.
                    buffer.skip(quoteIdx)
                } else {
                    stringScan.collected.writeFrom(buffer, quoteIdx)
                }

                // The buffer now starts at the backslash
                if (buffer.size < 2) {
                    if (endOfInput) throw JsonSyntaxException("Unterminated string")
                    pendingState = 3
                    return null
                }

                val escapeChar = buffer[1].toInt().toChar()

                when (escapeChar) {
                    'u' -> {
                        // Ensure full quad is available atomically
                        if (buffer.size < 6) {
                            // At EOF the partial escape text goes into the error message.
                            if (endOfInput) throw JsonSyntaxException("Invalid unicode escape ${buffer.readUtf8()}")
                            pendingState = 7
                            return null
                        }

                        if (discard) {
                            buffer.skip(6)
                            // continue scanning the string loop
                        } else {
                            // Offset 2 skips the backslash and 'u'.
                            val quad = readHexQuad(buffer, 2)
                            if (quad == null) {
                                // Invalid hex
                                throw JsonSyntaxException(buffer.readString(6, Charsets.UTF_8))
                            }

                            // Handle UTF-16 surrogate pairs
                            var codePoint = quad.toInt()
                            var consumedBytes = 6L

                            if (codePoint in 0xD800..0xDBFF) {
                                // High surrogate: need to look ahead for low surrogate
                                // Ensure we have enough data: 6 bytes (first) + 6 bytes (second).
                                // If we don't have 12 BYTES yet, and we aren't done sending data, wait.
                                if (buffer.size < 12 && !endOfInput) {
                                    // Waits until both escapes, 12 bytes, can be inspected, unless
                                    // input has ended.
                                    pendingState = 13
                                    return null
                                }

                                // Check if next char is "\u"
                                if (buffer.size >= 12 && buffer[6] == '\\'.code.toByte() && buffer[7] == 'u'.code.toByte()) {
                                    val lowQuad = readHexQuad(buffer, 8)
                                    if (lowQuad != null && lowQuad.toInt() in 0xDC00..0xDFFF) {
                                        val highSurrogate = codePoint
                                        val lowSurrogate = lowQuad.toInt()
                                        val high10Bits = (highSurrogate - 0xD800) shl 10
                                        codePoint = 0x10000 + high10Bits + (lowSurrogate - 0xDC00)
                                        consumedBytes = 12L
                                    }
                                }
                                // Without a valid low surrogate the lone high surrogate is written as is
                            }
                            stringScan.collected.writeCodePoint(codePoint)
                            // Drops the 6 or 12 escape bytes just decoded.
                            buffer.skip(consumedBytes)
                        }
                    }
                    't' -> {
                        // Each single-letter escape writes its control character and drops the 2
                        // escape bytes.
                        if (!discard) stringScan.collected.writeChar('\t'.code); buffer.skip(2);
                    }
                    'n' -> {
                        if (!discard) stringScan.collected.writeChar('\n'.code); buffer.skip(2);
                    }
                    'r' -> {
                        if (!discard) stringScan.collected.writeChar('\r'.code); buffer.skip(2);
                    }
                    'b' -> {
                        if (!discard) stringScan.collected.writeChar('\b'.code); buffer.skip(2);
                    }
                    'f' -> {
                        if (!discard) stringScan.collected.writeChar('\u000C'.code); buffer.skip(2);
                    }
                    else -> {
                        // Any other escaped byte, such as '"', '\\' or '/', is written as itself.
                        if (!discard) stringScan.collected.writeChar(escapeChar.code)
                        buffer.skip(2)
                    }
                }
            } else {
                error("???")
            }
        }
    }

    /**
     * Like readValueOfType but discards the value. Afterwards valueComplete is true, so the
     * enclosing container then expects a comma or its close. The skip machine must be idle on
     * entry.
     */
    suspend fun skipValue() {
        check(skipStack.isEmpty() && skipStep.toInt() == 0)

        while (true) {
            val skipped = skipValueStep()
            if (skipped != null) {
                valueComplete = true // Mark parent as complete
                return
            }

            if (!endOfInput) {
                val requiredSize = buffer.size + pendingState.coerceAtLeast(1)
                if (!source.request(requiredSize)) {
                    endOfInput = true
                } else {
                    pendingState = 0
                }
            }
        }
    }

    /**
     * Runs the same steps as readJsonElement but keeps no builders. skipStack records the step to
     * resume in each open container; Unit is returned when the outermost value ends, and null when
     * more data is needed.
     */
    private fun skipValueStep(): Unit? {
        while (true) {
            when (skipStep.toInt()) {
                0 -> { // Start evaluating any value
                    val type = peekTokenType()
                    if (type == null) return null// Need data

                    skipStep = when (type) {
                        JsonTokenType.OBJECT -> 1
                        JsonTokenType.ARRAY -> 6
                        JsonTokenType.STRING -> 9
                        JsonTokenType.UNQUOTED_LITERAL -> 10
                    }
                }
                   // --- OBJECT Logic ---

                1 -> { // Start Object {
                    if (tryConsume('{')) {
                        // Remember to resume in the object loop
                        skipStack.add(2)
                        valueComplete = false
                        skipStep = 2 // Enter object loop
                    } else return null // Need data
                }

                2 -> { // Object Loop: Expecting Key or End
                    if (!peekNonWhitespace()) return if (endOfInput) throw JsonSyntaxException("Unexpected EOF") else null
                    val b = peekedChar
                    when (b) {
                        ','.code -> {
                            if (!valueComplete) throw JsonSyntaxException("Unexpected ','")
                            consumePeeked()
                            valueComplete = false

                            skipStep = 3  // Next key
                        }
                        '}'.code -> skipStep = 5 // Close
                        else -> skipStep = 3 // Assume key start
                    }
                }

                3 -> { // Read Key String
                    // The key is scanned and dropped.
                    val key = readQuotedString(true)
                    if (key != null) {
                        skipStep = if (tryConsume(':')) 0 else 4
                    } else return null
                }

                4 -> { // Consume ':' then Evaluate Value
                    if (tryConsume(':')) {
                        skipStep = 0 // Evaluate value
                    } else return null
                }

                5 -> { // Object: Expecting '}'
                    if (tryConsume('}')) {
                        valueComplete = true
                        skipStack.removeAt(skipStack.lastIndex)

                        if (skipStack.isEmpty()) {
                            skipStep = 0
                            return Unit
                        } else {
                            // Example: skipping {"a":[1]} pushes 2 then 7; the literal 1 resumes
                            // at 7, ']' pops back to 2, and '}' empties the stack and returns.
                            skipStep = skipStack.last()
                        }
                    } else return null
                }

                // --- Array Logic ---

                6 -> { // Start Array [
                    if (tryConsume('[')) {
                        // Children of this array return to the array loop at step 7.
                        skipStack.add(7)
                        valueComplete = false
                        skipStep = 7 // Enter array loop
                    } else return null
                }

                7 -> { // Array Loop: Error, Value or ']' or ','
                    if (!peekNonWhitespace()) return if (endOfInput) throw JsonSyntaxException("Unexpected EOF") else null
                    when (peekedChar) {
                        ','.code -> {
                            if (!valueComplete) throw JsonSyntaxException("Unexpected '[,' sequence")
                            consumePeeked()
                            valueComplete = false

                            skipStep = 0 // Read value
                        }
                        ']'.code -> skipStep = 8 // Close array
                        else -> skipStep =  0 // Evaluate value
                    }
                }

                8 -> { // Array: Expecting ']'
                    if (tryConsume(']')) {
                        valueComplete = true
                        skipStack.removeAt(skipStack.lastIndex)

                        if (skipStack.isEmpty()) {
                            skipStep = 0
                          return Unit
                        } else {
                            skipStep = skipStack.last()
                        }
                    } else return null
                }

                // --- Primitive Helpers ---

                9 -> { // String Value
                    // The string is scanned and dropped; its parent resumes from the top of
                    // skipStack.
                    val str = readQuotedString(true)
                    if (str != null) {
                        valueComplete = true

                        if (skipStack.isEmpty()) {
                            skipStep = 0
                            return Unit
                        } else {
                            skipStep = skipStack.last()
                        }
                    } else return null
                }

                10 -> { // Primitive Value
                    // The literal is dropped; the same stop bytes and empty-literal error apply as
                    // when reading.
                    val str = readUnquotedLiteral(true)
                    if (str != null) {
                        valueComplete = true

                        if (skipStack.isEmpty()) {
                            skipStep = 0
                            return Unit
                        } else {
                            skipStep = skipStack.last()
                        }
                    } else return null
                }

                else -> {
                    error("Invalid skip step $skipStep")
                }
            }
        }
    }

    /**
     * Consumes leading space, LF, CR and tab, then caches the next byte without consuming it. It
     * returns false when the buffer runs out first. Whatever consumes the cached byte must clear
     * the cache, as consumePeeked and readUnquotedLiteral do.
     */
    private fun peekNonWhitespace(): Boolean {
         if (peekedChar > -1) return true

        // Scan forward finding first non-ws byte
        while (buffer.size > 0) {
            val b = buffer[0].toInt()
            if (b == 0x20 || b == 0x0A || b == 0x0D || b == 0x09) {
                buffer.skip(1)
            } else {
                // Masking keeps bytes of 0x80 and above in 128–255, leaving -1 free to mean that
                // nothing is cached.
                peekedChar = b and 0xFF
                return true
            }
        }
        return false
    }

    companion object {
        // Bytes that end an unquoted literal
        private val UNQUOTED_STOP_BYTES = ByteSet(
            byteArrayOf(
                ','.code.toByte(), ' '.code.toByte(), '\n'.code.toByte(), '\r'.code.toByte(),
                '}'.code.toByte(), ']'.code.toByte(), '\t'.code.toByte()
            )
        )

        /**
         * A double-quoted string is scanned only up to its closing quote or an escape.
         */
        val DOUBLE_QUOTE_STOP_BYTES = ByteSet(byteArrayOf('"'.code.toByte(), '\\'.code.toByte()))

        /**
         * Same stop set for strings delimited by a single quote.
         */
        val SINGLE_QUOTE_STOP_BYTES = ByteSet(byteArrayOf('\''.code.toByte(), '\\'.code.toByte()))

        /** returns null if invalid hex */
        private fun readHexQuad(buf: SourceBuffer, offset: Long): Int? {
            // The caller must have offset + 4 bytes buffered. For example, "00E9" builds 0, 0,
            // then 14, then 14 × 16 + 9 = 233, which is 0xE9.
            var idx = offset
            var result = 0
            for (i in 0 until 4) {
                result = result shl 4
                val c = buf[idx++].toInt().toChar()
                // Any byte that is not a hex digit makes the quad invalid, and the caller throws.
                val d = when (c) {
                    in '0'..'9' -> c - '0'
                    in 'a'..'f' -> c - 'a' + 10
                    in 'A'..'F' -> c - 'A' + 10
                    else -> return null
                }
                result += d
            }
            return result
        }
    }
}
