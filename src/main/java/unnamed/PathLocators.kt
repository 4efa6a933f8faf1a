/*
 * Turns a java.io.File into an okio Path through one static method that Java can call.
 */
package unnamed

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/** okio's File.toOkioPath() under the name the caches call. */
object PathLocators {
    @JvmStatic
    fun fromFile(file: File): Path = file.toOkioPath()
}
