package io.eltavan.download

/**
 * The player response refused playback of [videoId]: [status] is its playabilityStatus.status (for
 * example LOGIN_REQUIRED or UNPLAYABLE) and [reason] the text it gave.
 */
class PlayabilityException(@JvmField val videoId: String, @JvmField val status: String, @JvmField val reason: String?) :
    IllegalStateException("$videoId not playable: $status${if (reason != null) " ($reason)" else ""}")
