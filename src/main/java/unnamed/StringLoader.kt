/*
 * load blocks the calling thread in runBlocking until getString returns, while read suspends
 * instead. load's cast throws ClassCastException for anything but a LocalizedString.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString

/** Reads the text of a table's string outside a coroutine (the in-car search builds its sections in a plain block). */
object StringLoader {
    @JvmStatic
    fun load(string: Any?): String = runBlocking { getString((string as LocalizedString).resource) }
}

/** Reads the text of a table's string in the locale in use, as a message shows it. */
object ThemeValueReader {
    @JvmStatic
    suspend fun read(string: LocalizedString): String = getString(string.resource)
}
