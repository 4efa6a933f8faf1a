/*
 * Runs once per app, before its dependencies are built. It creates a lib folder in the data dir,
 * points nativeLibraryDir there, and adds the link only if nothing sits at that path yet.
 */
package unnamed

import android.app.Application
import java.io.File
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths

/**
 * Puts Debian's ffmpeg where the app looks for its bundled one: libffmpeg.so in the app's native library dir, a link
 * to /usr/bin/ffmpeg. Robolectric gives the app no such dir, so it is lib/ in the app's data dir. Call it before the
 * app builds its dependencies (they look once whether the file is there).
 */
fun linkBundledFfmpeg(app: Application) {
    val dir = File(app.applicationInfo.dataDir, "lib").apply { mkdirs() }
    app.applicationInfo.nativeLibraryDir = dir.path
    val link = File(dir, "libffmpeg.so").toPath()
    // Checked without following links, so an existing link is kept even if its target is gone;
    // creating it again would throw.
    if (!Files.exists(link, LinkOption.NOFOLLOW_LINKS)) Files.createSymbolicLink(link, Paths.get("/usr/bin/ffmpeg"))
}
