/*
 * Holds two ready-made list-item lambdas and the Java entry point to the titled sheet. Each lambda
 * wraps the composer it receives, calls its row composable with changed 0 and then syncs the
 * wrapper. f settles the three defaulted arguments from the mask, adapts onDismiss and both
 * content blocks to Kotlin functions, and syncs the composer once the sheet returns.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The app's titled sheet (DialogContents.TitledSheet) as the Java composables call it: f(title,
 * onDismiss, skipPartiallyExpanded, keepShown, buttons, horizontalPadding, modifier, scrollable,
 * content, composer, changed, defaults), where defaults bit 5, 6 and 7 leave the padding (24 dp),
 * the modifier (none) and scrolling (off) at their defaults.
 */
public final class Background {
    /** The title over the home feed's newest items, as a list item. */
    public static final ComposableLambda sectionHeader = new ComposableLambda((Function3) (scope, composer, changed) -> {
        Composer wrapper = Composer.of(composer);
        HomeFeedRowsKt.feedSectionHeader(wrapper.real, 0);
        wrapper.sync();
        return kotlin.Unit.INSTANCE;
    }, false, -1);

    /** The spinner at the end of a list while more of it loads, as a list item. */
    public static final ComposableLambda loadingFooter = new ComposableLambda((Function3) (scope, composer, changed) -> {
        Composer wrapper = Composer.of(composer);
        HomeFeedRowsKt.loadingFooter(wrapper.real, 0);
        wrapper.sync();
        return kotlin.Unit.INSTANCE;
    }, false, -2);

    private Background() {
    }

    public static void f(String title, Callback onDismiss, boolean skipPartiallyExpanded, boolean keepShown, IconComposable buttons,
            float horizontalPadding, ViewModelRef modifier, boolean scrollable, IconComposable content, Composer composer, int changed,
            int defaults) {
        // Bit 0x20 wins over the padding passed in: defaults 0x20 with 16 dp passed still gives
        // 24.
        float padding = (defaults & 0x20) != 0 ? 24.0F : horizontalPadding;
        // A null modifier also falls back to Modifier.Companion, so a caller may pass null instead
        // of setting bit 0x40.
        androidx.compose.ui.Modifier resolvedModifier = (defaults & 0x40) != 0 || modifier == null
                ? androidx.compose.ui.Modifier.Companion : modifier;
        // Scrolling needs bit 0x80 clear and scrollable true: defaults 0x80 turns it off even when
        // true was passed.
        boolean scroll = (defaults & 0x80) == 0 && scrollable;
        DialogContents.TitledSheet(title, () -> {
            // The dismiss callback's own result is dropped, and the sheet always gets Unit.
            onDismiss.invoke();
            return kotlin.Unit.INSTANCE;
        }, skipPartiallyExpanded, keepShown, ComposeBridge.content0(buttons), padding, resolvedModifier, scroll,
                ComposeBridge.content0(content), composer.real, 0);
        composer.sync();
    }
}
