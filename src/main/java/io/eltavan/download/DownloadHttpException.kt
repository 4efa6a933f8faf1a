package io.eltavan.download

import java.io.IOException

/** A media request answered with [statusCode] instead of the bytes asked for. */
class DownloadHttpException(@JvmField val statusCode: Int, @JvmField val url: String) :
    IOException("HTTP $statusCode for media request")
