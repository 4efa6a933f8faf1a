package io.eltavan.download

/** The chosen format needs ffmpeg (MP3, or video joined with its audio), and this device has none bundled. */
class MissingFfmpegException(@JvmField val fileType: String) :
    IllegalStateException("$fileType needs ffmpeg, which is not available")
