/*
 * Parses a URI once into offsets into its text, then serves scheme, host, path and query as
 * substrings or views over that text. The init block fixes every offset, so each later read is a
 * cut of the same string. Equality and hashing use only the text.
 */
package unnamed

/**
 * A URI of the form scheme://host/path?query#fragment, split by offsets into its text so parts
 * are read without copying. Unlike android.net.Uri it works off the device and keeps the text as
 * given.
 */
class MediaUri(@JvmField val value: String) {
    /** The full text, which the offsets below index into. */
    @JvmField val raw: String = value

    /** The full text, under the name a download folder's URI is read by. */
    @JvmField val uri: String = value

    private val schemeEnd: Int
    private val hostStart: Int
    private val hostEnd: Int
    private val pathEnd: Int
    private val queryEnd: Int

    /** The offset in [raw] where the query text starts (after '?'), or null without a query. */
    val query: Int?

    init {
        val colon = value.indexOf(':')
        val firstSlash = value.indexOf('/')
        // A scheme needs a colon that is not at index 0 and comes before any slash, so /a:b and :x
        // have none, and parsing then starts at 0.
        schemeEnd = if (colon > 0 && (firstSlash < 0 || colon < firstSlash)) colon else -1
        val afterScheme = schemeEnd + 1
        val fragment = value.indexOf('#', afterScheme).let { if (it < 0) value.length else it }
        // A '?' after '#' belongs to the fragment, not to a query.
        val question = value.indexOf('?', afterScheme).let { if (it < 0 || it > fragment) -1 else it }
        pathEnd = if (question >= 0) question else fragment
        queryEnd = fragment
        query = if (question >= 0) question + 1 else null
        if (value.startsWith("//", afterScheme)) {
            hostStart = afterScheme + 2
            val slash = value.indexOf('/', hostStart)
            hostEnd = if (slash < 0 || slash > pathEnd) pathEnd else slash
        } else {
            // Without //, the path starts right after the scheme's colon, so mailto:x has path x.
            hostStart = -1
            hostEnd = afterScheme
        }
    }

    val scheme: String? get() = if (schemeEnd > 0) value.substring(0, schemeEnd) else null

    /** The authority between "//" and the path, or null when the URI has none. */
    val host: CharSequence? get() = if (hostStart >= 0) value.subSequence(hostStart, hostEnd) else null

    /** The path, starting with '/' when there is one; empty when there is none. */
    fun path(): CharSequence = value.subSequence(hostEnd, pathEnd)

    /** The query text without '?', or null. */
    fun queryText(): String? = query?.let { value.substring(it, queryEnd) }

    /** Where the query text is in [raw] (without '?'), or null without a query. */
    @JvmField val queryRange: TextRange? = query?.let { TextRange(it, queryEnd) }

    /**
     * Compares the exact text, so two spellings of the same address are not equal.
     */
    override fun equals(other: Any?): Boolean = other is MediaUri && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
