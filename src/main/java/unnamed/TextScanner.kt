/*
 * Searches an okio buffer for a text's UTF-8 bytes. It pulls more input from the scanner's reader
 * until those bytes appear or the reader reports its end.
 */
package unnamed

import okio.ByteString.Companion.encodeUtf8

/** Finds text in what [reader] gives (ContinuationState keeps a scan's place while it reads more). */
class TextScanner(@JvmField val reader: SourceReader) {
    companion object {
        /**
         * The index of [query] in [source] at or after [offset], reading more into [source] from the scanner's
         * reader while it is not there; -1 when the input ends first.
         */
        @JvmStatic
        suspend fun scan(scanner: TextScanner, query: CharSequence, offset: Long, source: SourceBuffer): Long {
            val bytes = query.toString().encodeUtf8()
            while (true) {
                // Each pass scans again from offset, so a match split across two reads is found
                // once its tail arrives. The index counts bytes, not characters.
                val index = source.buffer.indexOf(bytes, offset)
                if (index != -1L) return index
                // Reads at most 8192 bytes per pass. A -1 from the reader ends the search with -1.
                if (scanner.reader.read(source, 8192L) == -1L) return -1L
            }
        }
    }
}
