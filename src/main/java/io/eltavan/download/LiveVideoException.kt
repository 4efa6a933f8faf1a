package io.eltavan.download

/** A live stream has no fixed media to save, so it is never downloaded. */
class LiveVideoException(@JvmField val videoId: String?) :
    IllegalStateException("live video cannot be downloaded: $videoId")
