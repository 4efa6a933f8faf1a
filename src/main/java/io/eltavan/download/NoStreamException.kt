package io.eltavan.download

/** The player response of [videoId] offers no stream with a URL that [fileType] can be saved from. */
class NoStreamException(@JvmField val videoId: String, @JvmField val fileType: String, @JvmField val kind: String) :
    IllegalStateException("$videoId has no $kind stream to save as $fileType")
