/*
 * Loads images bundled with the app for res: URIs from the given file system, returning null for
 * other schemes and decoding on the IO dispatcher.
 */
package unnamed

import androidx.compose.ui.unit.IntSize
import io.eltavan.imageloader.ImageLoadException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path.Companion.toPath

/**
 * Images bundled with the app, named by "res:" URIs: res:/path/in/resources.png is read from
 * [fileSystem] (the class path's resources) at that path.
 */
class ResourceImageSource(private val fileSystem: FileSystem) : Fetcher {
    override suspend fun fetch(location: MediaUri, target: IntSize, scale: ScaleMode): ScaledImage? {
        if (location.scheme != "res") return null
        // trimStart drops any number of leading slashes, so //img/a.png becomes img/a.png; a path
        // of only slashes is empty and fails as Unsupported.
        val path = location.path().toString().trimStart('/')
        if (path.isEmpty()) throw ImageLoadException(ErrorType.Unsupported, "no resource path: $location")
        // The trimmed path is rejoined under the root, so img/a.png is read at /img/a.png.
        val file = "/".toPath() / path
        return withContext(Dispatchers.IO) {
            // Checking existence first reports a missing file as NotFound rather than as a decode
            // failure.
            if (!fileSystem.exists(file)) throw ImageLoadException(ErrorType.NotFound, "no such resource: $location")
            ImageDecoder.decodeFile(fileSystem, file, target, scale)
        }
    }
}
