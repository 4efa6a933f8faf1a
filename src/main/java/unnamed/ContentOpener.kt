/*
 * Opens a stream over media bytes from a URI string, using the opener kind chosen at construction.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.FileNotFoundException
import java.io.InputStream

/** Opens media for reading. [kind] picks how: 5 reads through the ContentResolver. */
class ContentOpener(val kind: Int, val resolver: ContentResolver) {
    /** A stream over the bytes of [uri] (content:, file: or android.resource:). */
    fun open(uri: String): InputStream = when (kind) {
        // ContentResolver can return null for a provider that has no stream, and that becomes
        // FileNotFoundException. Any kind other than 5 throws on every open.
        5 -> resolver.openInputStream(Uri.parse(uri)) ?: throw FileNotFoundException("no content at $uri")
        else -> throw IllegalStateException("no content opener of kind $kind")
    }
}
