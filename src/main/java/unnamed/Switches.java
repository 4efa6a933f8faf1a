/*
 * Forwards a switch call to MediaUiHandOn.switchView, applying the default mask and adapting the
 * Callback into a function that returns Unit. composer.flush runs before the call and
 * composer.sync after it, around the composer's real Compose composer.
 */
package unnamed;

/**
 * material3's Switch as the media screens call it: show(checked, onCheckedChange, enabled,
 * thumbContent, composer, changed, defaults). The default mask follows Switch's own parameter
 * list (bit 3 thumbContent none, bit 4 enabled true); a null onCheckedChange leaves the toggling to
 * the row around the switch.
 */
public final class Switches {
    private Switches() {
    }

    public static void show(boolean checked, Callback onCheckedChange, boolean enabled, Object thumbContent, Composer composer, int changed,
            int defaults) {
        composer.flush();
        // Example: defaults 0x18 forces enabled to true and drops thumbContent, while defaults 0
        // uses both as given; a null onCheckedChange is passed on as null.
        MediaUiHandOn.switchView(checked, onCheckedChange == null ? null : checkedValue -> {
            onCheckedChange.invoke(checkedValue);
            return kotlin.Unit.INSTANCE;
        }, (defaults & 0x10) != 0 || enabled, (defaults & 8) != 0 ? null : ComposeBridge.content0(thumbContent), composer.real, 0);
        composer.sync();
    }
}
