package io.eltavan.ui

/** A playlist backup refused as a whole: [code] names the reason for the user, [message] the detail. */
class PlaylistBackupException(
    @JvmField val code: String,
    message: String,
    cause: Throwable? = null,
) : Exception("$code: $message", cause)
