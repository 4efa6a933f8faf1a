/*
 * Draws a Material 3 progress ring from a LoaderHolder: a determinate ring when the holder has a
 * progress lambda, a spinning one otherwise.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** What a loading indicator shows: the progress so far (0..1), or null while it is not known. */
class LoaderHolder(@JvmField val progress: (() -> Float)?)

/** The indicator of a LoaderHolder (CoroutineLauncher.loaderContent): a ring, filled as far as the progress when there is one. */
@Composable
fun LoaderIndicator(holder: LoaderHolder) {
    val progress = holder.progress
    if (progress != null) {
        // The lambda itself is passed rather than its value, so the ring reads the progress each
        // time it draws.
        CircularProgressIndicator(progress = progress)
    } else {
        CircularProgressIndicator()
    }
}
