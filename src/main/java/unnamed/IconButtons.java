/*
 * Adapts a Java icon-button call to MediaUiHandOn.iconButton: each masked argument is resolved,
 * the app's Painter and modifier are unwrapped, and the Callback becomes a Kotlin lambda returning
 * Unit, with composer.flush() before and composer.sync() after.
 */
package unnamed;

/**
 * iconButton(icon, contentDescription, modifier, iconSize, size, tint, enabled, onClick): an icon
 * in a round touch target (MediaUiHandOn.iconButton). Kotlin's default mask: bit 2 modifier, 3
 * iconSize (24 dp), 4 size (48 dp), 5 tint (the content colour), 6 enabled (true).
 */
public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, float iconSize, float size,
            long tint, boolean enabled, Callback onClick, Composer composer, int changed, int defaults) {
        composer.flush();
        // Example: defaults 0x18 with size 40 passed gives iconSize 24 and size 48, since bit 0x10
        // overrides the passed size; a null modifier falls back to Modifier as bit 4 does, and bit
        // 0x40 makes enabled true whatever was passed.
        MediaUiHandOn.iconButton(icon instanceof Painter ? ((Painter) icon).icon : icon, contentDescription,
                (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : ViewModelRef.real(modifier),
                (defaults & 8) != 0 ? 24.0F : iconSize, (defaults & 0x10) != 0 ? 48.0F : size,
                (defaults & 0x20) != 0 ? ComposeThin.unspecifiedColor() : tint, (defaults & 0x40) != 0 || enabled,
                () -> {
                    onClick.invoke();
                    return kotlin.Unit.INSTANCE;
                }, composer.real, 0);
        composer.sync();
    }
}
