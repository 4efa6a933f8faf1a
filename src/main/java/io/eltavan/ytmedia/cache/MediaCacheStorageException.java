/*
 * A checked IOException that carries a message and the underlying cause of a failed cache storage
 * step.
 */
package io.eltavan.ytmedia.cache;

import java.io.IOException;

/** The media cache could not write, commit or release what it stores. */
public class MediaCacheStorageException extends IOException {
    public MediaCacheStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
