package unnamed;

/**
 * The app's titled sheet (DialogContents.TitledSheet) as the Java composables call it: f(title,
 * onDismiss, skipPartiallyExpanded, keepShown, buttons, horizontalPadding, modifier, scrollable,
 * content, composer, changed, defaults), where defaults bit 5, 6 and 7 leave the padding (24 dp),
 * the modifier (none) and scrolling (off) at their defaults.
 */
public final class Background {
    private Background() {
    }

    public static void f(String title, Callback onDismiss, boolean skipPartiallyExpanded, boolean keepShown, IconComposable buttons,
            float horizontalPadding, ViewModelRef modifier, boolean scrollable, IconComposable content, Composer composer, int changed,
            int defaults) {
        float padding = (defaults & 0x20) != 0 ? 24.0F : horizontalPadding;
        androidx.compose.ui.Modifier resolvedModifier = (defaults & 0x40) != 0 || modifier == null
                ? androidx.compose.ui.Modifier.Companion : modifier;
        boolean scroll = (defaults & 0x80) == 0 && scrollable;
        DialogContents.TitledSheet(title, () -> {
            onDismiss.invoke();
            return kotlin.Unit.INSTANCE;
        }, skipPartiallyExpanded, keepShown, ComposeBridge.content0(buttons), padding, resolvedModifier, scroll,
                ComposeBridge.content0(content), composer.real, 0);
        composer.sync();
    }
}
