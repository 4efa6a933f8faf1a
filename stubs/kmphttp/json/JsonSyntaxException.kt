// Stand-in for the kmphttp client's JSON error (the library is not served).
package kmphttp.json

import java.io.IOException

/** A response body that is not the JSON it should be. */
class JsonSyntaxException(message: String?, cause: Throwable? = null) : IOException(message, cause)
