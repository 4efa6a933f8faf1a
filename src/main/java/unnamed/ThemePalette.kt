/*
 * Connects the Material theme to the Java composables. appTheme installs a Palette's colour
 * scheme, currentThemePalette reads the active scheme back into sixteen packed colours, and
 * themedHeader draws a title and names inside that theme. Colours travel as longs because
 * Compose's Color is a value class that Java cannot hold directly.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The current MaterialTheme's colours as the Java composables read them (ThemeProvider.current),
 * packed as Compose Color values: accent (primary) for actions, secondaryText and iconTint
 * (onSurfaceVariant) for hints and icons, divider (outlineVariant) for separators. The screens'
 * other names (ThemeProvider.colors): muted, subtitle, textSecondary and textMuted
 * (onSurfaceVariant), title and textPrimary (onSurface), error, primary, secondary, outline and
 * surfaceVariant (the scheme's colours of those names), and the home's background.
 */
class ThemePalette(
    @JvmField val accent: Long,
    @JvmField val secondaryText: Long,
    @JvmField val iconTint: Long,
    @JvmField val divider: Long,
    @JvmField val muted: Long,
    @JvmField val error: Long,
    @JvmField val title: Long,
    @JvmField val subtitle: Long,
    @JvmField val primary: Long,
    @JvmField val secondary: Long,
    @JvmField val outline: Long,
    @JvmField val surfaceVariant: Long,
    @JvmField val textPrimary: Long,
    @JvmField val textSecondary: Long,
    @JvmField val textMuted: Long,
    @JvmField val background: Long,
)

/** MaterialTheme with [palette]'s colour scheme around [content] (ThemeProvider.apply). */
@Composable
fun appTheme(palette: Palette, content: @Composable () -> Unit) {
    /**
     * Inside content, every MaterialTheme.colorScheme read resolves to palette.scheme rather than
     * to any outer theme.
     */
    MaterialTheme(colorScheme = palette.scheme, content = content)
}

@Composable
fun currentThemePalette(): ThemePalette {
    // MaterialTheme.colorScheme reads a composition local, so a theme change recomposes the caller
    // and yields a fresh palette.
    val scheme = MaterialTheme.colorScheme
    // Arguments are positional and must follow the constructor's order. The third is iconTint,
    // from onSurfaceVariant, and the sixteenth is background. Color.value is a ULong, and toLong
    // keeps the same 64 bits, so the colour can be rebuilt from them unchanged.
    return ThemePalette(
        scheme.primary.value.toLong(),
        scheme.onSurfaceVariant.value.toLong(),
        scheme.onSurfaceVariant.value.toLong(),
        scheme.outlineVariant.value.toLong(),
        scheme.onSurfaceVariant.value.toLong(),
        scheme.error.value.toLong(),
        scheme.onSurface.value.toLong(),
        scheme.onSurfaceVariant.value.toLong(),
        scheme.primary.value.toLong(),
        scheme.secondary.value.toLong(),
        scheme.outline.value.toLong(),
        scheme.surfaceVariant.value.toLong(),
        scheme.onSurface.value.toLong(),
        scheme.onSurfaceVariant.value.toLong(),
        scheme.onSurfaceVariant.value.toLong(),
        scheme.background.value.toLong(),
    )
}

/**
 * A header in [palette]'s colours (IconComposable.render): the [title], the [names] under it joined as a header shows
 * them (IconComposable.joinNames), and the header's [content] below.
 */
@Composable
fun themedHeader(title: String, names: List<*>, palette: Palette, content: @Composable ColumnScope.() -> Unit) {
    // The header's text colours are read inside appTheme, so they come from palette rather than
    // from whatever theme surrounds the call.
    appTheme(palette) {
        // A 16 dp padding on all sides surrounds the title, the names and content, which stack in
        // that order.
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurface)
            // The names are joined with IconComposable.joinNames, so the header and that
            // composable show them alike.
            Text(IconComposable.joinNames(names), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            content()
        }
    }
}
