/*
 * Collects a scheme, a host and path segments, then builds the Uri with Android's Uri.Builder in
 * one go, appending the segments in the order given.
 */
package unnamed

import android.net.Uri

/** Builds a uri from its parts, as android.net.Uri.Builder does; [build] gives it with its [BuiltUri.text]. */
class UriBuilder {
    var scheme: String? = null
    var host: String? = null
    private val path = ArrayList<String>()

    fun appendPath(segment: String) {
        path.add(segment)
    }

    fun build(): BuiltUri {
        val builder = Uri.Builder().scheme(scheme).authority(host)
        // Uri.Builder.appendPath encodes each segment, so "a b" appears as a%20b in the text.
        path.forEach { builder.appendPath(it) }
        return BuiltUri(builder.build())
    }
}

class BuiltUri(@JvmField val uri: Uri) {
    val text: String get() = uri.toString()
}
