/*
 * Forwards toggleable to MediaUiHandOn with Kotlin's defaults resolved by hand and the result
 * rewrapped as a ViewModelRef. flagMapper gives true only for Boolean.TRUE, so null and every
 * other value read as false.
 */
package unnamed;

/**
 * Modifier.toggleable(value, enabled, role, onValueChange) as the media screens call it, with
 * Kotlin's default mask: bit 1 enabled (true), bit 2 role (none).
 */
public final class ToggleHelpers {
    private ToggleHelpers() {
    }

    public static ViewModelRef toggleable(androidx.compose.ui.Modifier modifier, boolean value, boolean enabled, Role role, Callback onValueChange,
            int mask) {
        // Mask 6 ignores both arguments, giving enabled true and role -1. With mask 0, a null role
        // still maps to -1.
        return ViewModelRef.of(MediaUiHandOn.toggleable(ViewModelRef.real(modifier), value, (mask & 2) != 0 || enabled,
                (mask & 4) != 0 || role == null ? -1 : role.value, newValue -> {
                    // Wrapping the callback hands Compose a function that returns Unit.
                    onValueChange.invoke(newValue);
                    return kotlin.Unit.INSTANCE;
                }));
    }

    /** Reads a switch setting's stored value as its flag (false until one is stored). */
    public static final kotlin.jvm.functions.Function1<Object, Object> flagMapper = Boolean.TRUE::equals;
}
