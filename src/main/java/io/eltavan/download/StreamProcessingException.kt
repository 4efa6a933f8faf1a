package io.eltavan.download

/** The video has no downloadable stream yet, as with a replay of a live stream the site still processes. */
class StreamProcessingException(@JvmField val videoId: String) :
    IllegalStateException("$videoId has no stream to download yet")
