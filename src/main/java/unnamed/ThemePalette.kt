package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The current MaterialTheme's colours as the Java composables read them (ThemeProvider.current),
 * packed as Compose Color values: accent (primary) for actions, secondaryText and iconTint
 * (onSurfaceVariant) for hints and icons, divider (outlineVariant) for separators.
 */
class ThemePalette(
    @JvmField val accent: Long,
    @JvmField val secondaryText: Long,
    @JvmField val iconTint: Long,
    @JvmField val divider: Long,
)

@Composable
fun currentThemePalette(): ThemePalette {
    val scheme = MaterialTheme.colorScheme
    return ThemePalette(
        scheme.primary.value.toLong(),
        scheme.onSurfaceVariant.value.toLong(),
        scheme.onSurfaceVariant.value.toLong(),
        scheme.outlineVariant.value.toLong(),
    )
}
