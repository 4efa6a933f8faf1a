// Stand-in for the kmphttp client's status error (the library is not served).
package kmphttp

import java.io.IOException

/** A response whose status is not a success. */
class HttpStatusException(@JvmField val statusCode: Int, message: String = "HTTP $statusCode") : IOException(message)
