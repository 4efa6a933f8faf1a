/*
 * Builds ffmpeg argument lists for two jobs and runs them through run. run starts the process on
 * the IO dispatcher and reads stderr and stdout in two concurrent tasks; the stdout task reports
 * progress and then waits for the exit code. run awaits that code, destroys the process when the
 * caller is cancelled, and turns a non-zero code into ConversionException.
 */
package unnamed

import io.eltavan.download.ConversionException
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The ffmpeg program bundled as libffmpeg.so at [path], run as a process to transcode audio to MP3 and to
 * join a video stream with its audio stream.
 */
class FfmpegBinary(@JvmField val path: String) {

    /** Transcodes the audio of [input] to an MP3 of [bitrateKbps] kbit/s at [output]. */
    suspend fun toMp3(input: File, output: File, bitrateKbps: Int, progress: ((Long) -> Unit)?) =
        run(listOf("-i", input.path, "-vn", "-c:a", "libmp3lame", "-b:a", "${bitrateKbps}k", output.path), progress)

    /** Joins [video] and [audio] into [output] without re-encoding either. */
    suspend fun join(video: File, audio: File, output: File, progress: ((Long) -> Unit)?) =
        run(listOf("-i", video.path, "-i", audio.path, "-map", "0:v:0", "-map", "1:a:0", "-c", "copy", output.path), progress)

    /**
     * Runs ffmpeg with [args] and waits for it; [progress] gets the position written so far in
     * milliseconds. A failed run throws ConversionException with the end of ffmpeg's log, and cancelling
     * the caller stops the process.
     */
    suspend fun run(args: List<String>, progress: ((Long) -> Unit)?) = coroutineScope {
        // -progress pipe:1 makes ffmpeg write key=value progress lines to stdout, which the exit
        // task parses. -nostdin keeps it from reading stdin, and -y overwrites an existing output.
        val command = listOf(path, "-nostdin", "-hide_banner", "-y", "-nostats", "-progress", "pipe:1") + args
        val process = withContext(Dispatchers.IO) { ProcessBuilder(command).start() }
        // The log is read on its own, so a full stderr pipe never stalls the process.
        val log = async(Dispatchers.IO) { process.errorStream.bufferedReader().readText() }
        val exit = async(Dispatchers.IO) {
            process.inputStream.bufferedReader().useLines { lines ->
                for (line in lines) {
                    // out_time_us is in microseconds; older builds name it out_time_ms with the same unit.
                    val value = line.substringAfter("out_time_us=", "").ifEmpty { line.substringAfter("out_time_ms=", "") }
                    // For out_time_us=2500000 this reports 2500 ms; a value that toLongOrNull
                    // can't parse, such as N/A, is skipped.
                    value.toLongOrNull()?.let { progress?.invoke(it / 1000) }
                }
            }
            // waitFor follows the end of stdout, so the code is read only after every progress
            // line.
            process.waitFor()
        }
        val code = try {
            exit.await()
        } catch (e: CancellationException) {
            // Reading a pipe does not heed cancellation; ending the process closes the pipes, so the readers end.
            process.destroy()
            throw e
        }
        // log is awaited only here, and at most the last 2000 characters of stderr go into the
        // exception.
        if (code != 0) throw ConversionException(code, log.await().takeLast(2000))
    }
}
