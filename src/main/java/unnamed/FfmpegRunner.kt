/*
 * Runs ffmpeg for two jobs. probe starts it with only an input, reads its stderr report on a
 * daemon thread and parses the Input #0 block into container, tag and stream data. extract starts
 * it writing to stdout and returns that stream as an okio Source. Both go through start, which
 * gives ffmpeg a file path or pipes the opener's stream into its stdin. FfmpegOutput holds the
 * option lists extract joins: selection, then format, then pipe:1.
 */
package unnamed

import android.net.Uri
import okio.ForwardingSource
import okio.Source
import okio.source
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The output options of one extraction, in two parts: what to take and how to write it. */
object FfmpegOutput {
    /** The embedded cover: attached-picture streams only, copied as they are. */
    fun readCover(): List<String> = listOf("-map", "0:v", "-map", "-0:V", "-frames:v", "1", "-c", "copy")

    fun coverFormat(): List<String> = listOf("-f", "image2pipe")

    /** A representative frame of the first moving video stream. */
    fun readFrame(): List<String> = listOf("-map", "0:V:0", "-vf", "thumbnail", "-frames:v", "1")

    fun frameFormat(): List<String> = listOf("-c:v", "png", "-f", "image2pipe")
}

/**
 * Runs the bundled ffmpeg program ([executable], shipped as libffmpeg.so) on media files: to read
 * their container, streams and tags, and to extract covers and frames. A file: URI is handed to
 * ffmpeg by path; any other URI is opened through [opener] and piped to its standard input.
 */
class FfmpegRunner(val executable: String, val opener: ContentOpener) {

    /** Reads what `ffmpeg -i` prints about [uri]; throws IOException when ffmpeg cannot run or read it. */
    fun probe(uri: String): MediaFileMetadata {
        // With no output options ffmpeg only reports on the input, on stderr; stdout is discarded.
        val process = start(uri, emptyList(), captureOutput = false)
        var report = ""
        // The report is read apart from waitFor so a full stderr pipe can't stall ffmpeg; if
        // reading fails, report stays empty and parseReport throws with the reason no output.
        val reader = thread(isDaemon = true, name = "ffmpeg-report") {
            try {
                report = process.errorStream.bufferedReader().use { it.readText() }
            } catch (error: IOException) {
            }
        }
        // Waits at most PROBE_TIMEOUT_SECONDS (30); on timeout the process is killed and probe
        // throws IOException.
        if (!process.waitFor(PROBE_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            process.destroyForcibly()
            throw IOException("ffmpeg timed out reading $uri")
        }
        // After join the thread has finished, so report holds the whole stderr text when it is
        // parsed.
        reader.join()
        return parseReport(uri, report)
    }

    /**
     * Starts ffmpeg writing the part of [uri] chosen by [select] in the form chosen by [format] to
     * the returned source. Closing the source ends the process.
     */
    fun extract(uri: String, select: (FfmpegOutput) -> List<String>, format: (FfmpegOutput) -> List<String>): Source {
        // With readCover and coverFormat the options become -map 0:v -map -0:V -frames:v 1 -c copy
        // -f image2pipe pipe:1.
        val process = start(uri, select(FfmpegOutput) + format(FfmpegOutput) + "pipe:1", captureOutput = true)
        // The report is drained so a full stderr pipe never stalls the process.
        thread(isDaemon = true, name = "ffmpeg-stderr") {
            try {
                process.errorStream.use { it.copyTo(java.io.OutputStream.nullOutputStream()) }
            } catch (error: IOException) {
            }
        }
        return object : ForwardingSource(process.inputStream.source()) {
            /**
             * The finally destroys the process even when closing its stdout throws.
             */
            override fun close() {
                try {
                    super.close()
                } finally {
                    process.destroy()
                }
            }
        }
    }

    private fun start(uri: String, output: List<String>, captureOutput: Boolean): java.lang.Process {
        val parsed = Uri.parse(uri)
        // Only a file: URI with a path is passed by path; any other URI, or a file: URI without a
        // path, is read through pipe:0.
        val path = if (parsed.scheme == "file") parsed.path else null
        val command = listOf(executable, "-hide_banner", "-i", path ?: "pipe:0") + output
        val builder = ProcessBuilder(command)
        if (!captureOutput) {
            builder.redirectOutput(ProcessBuilder.Redirect.DISCARD)
        }
        val process = builder.start()
        if (path == null) {
            val input = try {
                opener.open(uri)
            } catch (error: Exception) {
                // The started process is destroyed before the opener's error is rethrown, so no
                // ffmpeg is left running.
                process.destroy()
                throw error
            }
            // Feeding stdin on a daemon thread lets start return at once; ffmpeg's stdin is closed
            // when the copy ends, which marks the end of input.
            thread(isDaemon = true, name = "ffmpeg-input") {
                try {
                    input.use { source -> process.outputStream.use { source.copyTo(it) } }
                } catch (error: IOException) {
                    // ffmpeg closes its input once it has read what it needs.
                }
            }
        } else {
            // With a path, stdin is closed at once, as ffmpeg reads the file itself.
            process.outputStream.close()
        }
        return process
    }

    /** Reads the "Input #0" block that ffmpeg prints about its input. */
    private fun parseReport(uri: String, report: String): MediaFileMetadata {
        val lines = report.lines()
        val inputLine = lines.indexOfFirst { it.startsWith("Input #0, ") }
        if (inputLine < 0) {
            val reason = lines.lastOrNull { it.isNotBlank() } ?: "no output"
            throw IOException("ffmpeg could not read $uri: $reason")
        }
        // For Input #0, mov,mp4,m4a,3gp,3g2,mj2, from 'pipe:0': the format is mov, the text before
        // the first comma.
        val format = lines[inputLine].removePrefix("Input #0, ").substringBefore(", from").substringBefore(',')
        val tags = LinkedHashMap<String, String>()
        var durationMs: Long? = null
        var bitrate: Long? = null
        val streams = ArrayList<StreamInfo>()
        var inInputMetadata = false
        var inAudioStream = false
        for (line in lines.drop(inputLine + 1)) {
            // The block ends at the first line without two leading spaces.
            if (!line.startsWith("  ")) break
            val indent = line.length - line.trimStart().length
            val text = line.trim()
            // Each indent-2 line resets both flags: Metadata: turns on file tags at indent 4, an
            // Audio stream line turns on tags at indent 6, and anything else turns both off.
            if (indent == 2) {
                inInputMetadata = text == "Metadata:"
                inAudioStream = STREAM.find(text)?.groupValues?.get(2) == "Audio"
            }
            // The file's tags, then an audio stream's (Ogg and Opus keep theirs on the stream, two steps further in).
            if ((inInputMetadata && indent == 4 || inAudioStream && indent == 6) && ':' in text) {
                val key = text.substringBefore(':').trim().lowercase()
                // A tag is never overwritten by a later line of the same key.
                tags.putIfAbsent(key, text.substringAfter(':').trim())
            }
            // Duration: 00:03:30.05 gives (0×60+3)×60+30 = 210 s plus 050 from the padded
            // fraction, so 210050 ms; Duration: N/A leaves it null.
            DURATION.find(text)?.let { match ->
                val (hours, minutes, seconds, fraction) = match.destructured
                durationMs = ((hours.toLong() * 60 + minutes.toLong()) * 60 + seconds.toLong()) * 1000 +
                    (fraction + "00").take(3).toLong()
            }
            if (text.startsWith("Duration:")) {
                // Only the Duration line's bitrate is kept: bitrate: 128 kb/s gives 128000 bits
                // per second.
                BITRATE.find(text)?.let { bitrate = it.groupValues[1].toLong() * 1000 }
            }
            STREAM.find(text)?.let { match ->
                val size = SIZE.find(text.substringAfter(match.value))
                streams.add(
                    StreamInfo(
                        match.groupValues[1].toInt(),
                        match.groupValues[2].lowercase(),
                        match.groupValues[3],
                        size?.groupValues?.get(1)?.toInt(),
                        size?.groupValues?.get(2)?.toInt(),
                        "(attached pic)" in text,
                    )
                )
            }
        }
        return MediaFileMetadata(MediaUri(uri), ContainerInfo(format, durationMs, bitrate, tags), streams)
    }

    private companion object {
        const val PROBE_TIMEOUT_SECONDS = 30L
        val DURATION = Regex("^Duration: (\\d+):(\\d{2}):(\\d{2})\\.(\\d+)")
        val BITRATE = Regex("bitrate: (\\d+) kb/s")
        /**
         * \S* skips the id and language, such as [0x2](und), between the index and the colon.
         */
        val STREAM = Regex("^Stream #0:(\\d+)\\S*: (Audio|Video|Subtitle|Data|Attachment): ([\\w-]+)")
        val SIZE = Regex(", (\\d{1,5})x(\\d{1,5})")
    }
}
