/*
 * Bridges Java calls of material3's DropdownMenu to the Kotlin MediaUiHandOn.dropdownMenu. It
 * checks the default mask and wraps the dismiss callback and the content. It then calls through
 * the wrapper's real composer, between flush and sync.
 */
package unnamed;

/**
 * material3's DropdownMenu as the media screens call it: dropdownMenu(expanded, onDismissRequest,
 * modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content,
 * composer, changed, defaults). Bits 3-10 of the default mask (offset to border) must be set: the
 * menu takes those at its own defaults.
 */
public final class DropdownMenus {
    private DropdownMenus() {
    }

    public static void dropdownMenu(boolean expanded, Callback onDismissRequest, androidx.compose.ui.Modifier modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation, Object content, Composer composer,
            int changed, int defaults) {
        // 0x7F8 is bits 3 to 10. Example: 0x7FC also defaults the modifier and passes, while 0x7F0
        // throws because bit 3 is clear.
        if ((defaults & 0x7F8) != 0x7F8) {
            throw new IllegalArgumentException("dropdownMenu takes offset, scroll state, properties, shape, colours and elevations at their defaults");
        }
        composer.flush();
        // Bit 2 set or a null modifier gives Modifier.Companion, the empty modifier.
        MediaUiHandOn.dropdownMenu(expanded, () -> {
            onDismissRequest.invoke();
            return kotlin.Unit.INSTANCE;
        }, (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : ViewModelRef.real(modifier),
                (kotlin.jvm.functions.Function3) ComposeBridge.content(content), composer.real, 0);
        composer.sync();
    }
}
