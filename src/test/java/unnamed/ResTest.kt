/*
 * Resolves generated Compose resource strings and plurals under the US locale, then under
 * Bulgarian, where the text falls back to the default file. It runs under a plain Application
 * rather than the app's, and restores the JVM's default locale afterwards.
 */
package unnamed

import android.app.Application
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResTest {
    @Test
    fun accessorsResolveOnTheDefaultLocaleAndALocaleWithoutItsFileFallsBack() = runBlocking {
        // The default locale is global to the JVM, so it is put back in finally for the tests that
        // run after this one.
        val before = Locale.getDefault()
        try {
            Locale.setDefault(Locale.US)
            // A string of a table, the same entry under its Res name, a formatted string, a plural.
            val added = (StringResourceFactory(3).create() as LocalizedString).resource
            assertEquals("Added to Road trip", getString(added, "Road trip"))
            assertEquals("Change password", getString(Res.string.changePassword))
            assertEquals("Queen Mix", getString(Res.string.yourMixTitle, "Queen"))
            // The quantity 1 selects the singular form, and the trailing 1 is the format argument.
            assertEquals("1 saved item", getPluralString(Res.plurals.savedCount, 1, 1))
            assertEquals("4 saved items", getPluralString(Res.plurals.savedCount, 4, 4))

            // The tables list a Bulgarian entry, but only the default file ships.
            Locale.setDefault(Locale.forLanguageTag("bg-BG"))
            assertEquals("Change password", getString(Res.string.changePassword))
        } finally {
            Locale.setDefault(before)
        }
    }
}
