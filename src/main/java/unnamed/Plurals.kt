/*
 * Keeps one lazily built plural resource.
 */
package unnamed

/** Plurals of the default-locale strings file that no table holds: each is its own entry (its byte range) there. */
object Plurals {
    /** "%1$d songs" (mx_songs): how many liked songs the liked-songs switch will download. */
    @JvmField
    val countMessage: Lazy<PluralResource> = lazy {
        // Built on the first read of countMessage; Kotlin's lazy is synchronized by default, so
        // concurrent readers share one PluralResource.
        PluralResource(
            "plurals:mx_songs", "mx_songs",
            setOf(LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 383, 56)),
        )
    }
}
