/*
 * Adds two plural accessors to Res.plurals as extension properties, each backed by a lazy resource
 * from StringResourceProvider's table.
 */
package unnamed

import org.jetbrains.compose.resources.PluralStringResource

// Res.plurals accessors whose strings StringResourceProvider's table holds. This file waits in
// pending/ with StringResourceProvider and moves with it (new, not a first-commit file).

private object TablePlurals {
    /**
     * The provider's result must be a PluralResource, or the cast throws ClassCastException on
     * first read; after that the built value is reused.
     */
    val playlistsCount: PluralStringResource by lazy { (StringResourceProvider(11).get() as PluralResource).resource }
    val songsCount: PluralStringResource by lazy { (StringResourceProvider(12).get() as PluralResource).resource }
}

val Res.plurals.playlistsCount: PluralStringResource get() = TablePlurals.playlistsCount
val Res.plurals.songsCount: PluralStringResource get() = TablePlurals.songsCount
