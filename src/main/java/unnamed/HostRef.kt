/*
 * Declares the one suspending call that sends a backend request.
 */
package unnamed

/** What sends the backend's requests. */
interface HostRef {
    suspend fun call(request: HttpRequest): HttpResponse
}
