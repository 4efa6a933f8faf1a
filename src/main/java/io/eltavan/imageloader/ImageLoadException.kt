package io.eltavan.imageloader

import unnamed.ErrorType

/** A failed image load; [kind] tells the loader whether trying another source can help. */
class ImageLoadException(
    val kind: ErrorType,
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
