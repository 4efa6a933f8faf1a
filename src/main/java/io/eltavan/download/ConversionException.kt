package io.eltavan.download

import java.io.IOException

/** ffmpeg ended with [exitCode] while converting or joining a download; [output] is the end of what it printed. */
class ConversionException(@JvmField val exitCode: Int, @JvmField val output: String) :
    IOException("ffmpeg exited with $exitCode: $output")
