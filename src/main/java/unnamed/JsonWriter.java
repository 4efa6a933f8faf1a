/*
 * Writes JSON tokens straight into an Okio buffer. It keeps a stack of flags, one per open
 * container, to decide where commas go, and a name sets a flag so that its value gets no comma.
 * For example, beginObject, name("a"), value(1), name("b"), value(true), endObject writes
 * {"a":1,"b":true}.
 */
package unnamed;

import okio.Buffer;

/**
 * A streaming JSON writer into a Buffer (output). It has two sets of names for the same
 * operations: c beginObject, e endObject, f name, h value(String), g value(long), plus
 * beginArray/endArray. Commas and the colon after a name are written as needed.
 */
public final class JsonWriter {
    public final Buffer output = new Buffer();
    // One entry per open object or array: whether it already holds a value.
    private boolean[] hasValue = new boolean[8];
    /**
     * The number of open containers, which is also the index of the next free slot in the stack.
     */
    private int depth;
    private boolean afterName;

    private void beforeValue() {
        // A value after a name belongs to that member, so no comma is written; the name already
        // set the container's flag.
        if (afterName) {
            afterName = false;
            return;
        }
        // A top-level value at depth 0 needs no separator.
        if (depth > 0) {
            if (hasValue[depth - 1]) {
                output.writeByte(',');
            }
            hasValue[depth - 1] = true;
        }
    }

    private void open(char bracket) {
        beforeValue();
        output.writeByte(bracket);
        // The stack doubles when it is full: the ninth nested container grows it from 8 slots to
        // 16.
        if (depth == hasValue.length) {
            hasValue = java.util.Arrays.copyOf(hasValue, depth * 2);
        }
        // A new container starts out empty, so its first child writes no comma.
        hasValue[depth++] = false;
    }

    private void close(char bracket) {
        // Closing with nothing open throws before any byte is written.
        if (depth == 0) {
            throw new IllegalStateException("nothing open to close with " + bracket);
        }
        depth--;
        output.writeByte(bracket);
    }

    public JsonWriter beginObject() {
        open('{');
        return this;
    }

    public JsonWriter c() {
        return beginObject();
    }

    public JsonWriter endObject() {
        close('}');
        return this;
    }

    public JsonWriter e() {
        return endObject();
    }

    public JsonWriter beginArray() {
        open('[');
        return this;
    }

    public JsonWriter endArray() {
        close(']');
        return this;
    }

    public JsonWriter name(String name) {
        beforeValue();
        writeString(name);
        output.writeByte(':');
        afterName = true;
        return this;
    }

    public JsonWriter f(String name) {
        return name(name);
    }

    /** A string value; null is written as JSON null. */
    public JsonWriter value(String value) {
        beforeValue();
        if (value == null) {
            output.writeUtf8("null");
        } else {
            writeString(value);
        }
        return this;
    }

    public JsonWriter h(String value) {
        return value(value);
    }

    public JsonWriter value(long value) {
        beforeValue();
        output.writeUtf8(Long.toString(value));
        return this;
    }

    public JsonWriter g(long value) {
        return value(value);
    }

    public JsonWriter value(boolean value) {
        beforeValue();
        output.writeUtf8(value ? "true" : "false");
        return this;
    }

    private void writeString(String text) {
        output.writeByte('"');
        // Plain runs are copied whole, so surrogate pairs stay together.
        int run = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            String escape;
            if (ch == '"') {
                escape = "\\\"";
            } else if (ch == '\\') {
                escape = "\\\\";
            } else if (ch == '\n') {
                escape = "\\n";
            } else if (ch == '\r') {
                escape = "\\r";
            } else if (ch == '\t') {
                escape = "\\t";
            } else if (ch < 0x20 || ch == '\u2028' || ch == '\u2029') {
                // Other control characters and the line separators JavaScript rejects.
                escape = String.format("\\u%04x", (int) ch);
            } else {
                continue;
            }
            // The plain run before the escape is written first. For a"b, the run a is copied, then
            // the escaped quote, and run moves past the quote to i + 1.
            output.writeUtf8(text, run, i);
            output.writeUtf8(escape);
            run = i + 1;
        }
        // Copies the tail after the last escape; with no escapes at all, this is the whole text.
        output.writeUtf8(text, run, text.length());
        output.writeByte('"');
    }
}
