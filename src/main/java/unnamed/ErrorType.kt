/*
 * Lists the reasons an image load can yield nothing, and ImageLoadError is another name for the
 * same enum.
 */
package unnamed

/** Why an image source gave no image. */
enum class ErrorType {
    /** The source does not exist; the loader remembers this and skips it for a while. */
    NotFound,

    /** No fetcher handles the source, or the request has no source at all. */
    Unsupported,

    /** The bytes are there but are no image, or are too large to cache. */
    Undecodable,
}

typealias ImageLoadError = ErrorType
