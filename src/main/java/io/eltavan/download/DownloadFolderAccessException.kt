package io.eltavan.download

import java.io.IOException

/** The download folder at [uri] can no longer be read or written: its grant was revoked or it is gone. */
class DownloadFolderAccessException(@JvmField val uri: String, cause: Throwable?) :
    IOException("download folder not accessible: $uri", cause)
