/*
 * Builds the home screen's modifiers. Each method unwraps the incoming modifier with
 * ViewModelRef.real, chains one Compose modifier onto it through ComposeHandOn, HomeHandOn or
 * onGloballyPositioned, and wraps the result with UiModifier.of.
 */
package unnamed;

import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

/**
 * Modifiers of the home screen: background (a colour, packed), shapedBackground (a colour in a
 * shape), insets (padding by window insets: the content keeps off the system bars, the message
 * host off the navigation bar) and onPositioned (the node's coordinates after each layout).
 */
public final class ModifierExt {
    public static final WindowArea CONTENT_INSETS = WindowArea.SYSTEM_BARS;
    public static final WindowArea BOTTOM_INSETS = WindowArea.NAVIGATION_BAR;

    /** Which window insets a padding keeps off. */
    public enum WindowArea {
        SYSTEM_BARS,
        NAVIGATION_BAR
    }

    private ModifierExt() {
    }

    public static UiModifier background(long color, androidx.compose.ui.Modifier modifier) {
        // The colour comes before the modifier here, the reverse of shapedBackground's order; the
        // shape is always PaddingUtil.cornerShape.
        return UiModifier.of(ComposeHandOn.background(ViewModelRef.real(modifier), color, PaddingUtil.cornerShape));
    }

    public static UiModifier shapedBackground(androidx.compose.ui.Modifier modifier, long color, ShapeValue shape) {
        return UiModifier.of(ComposeHandOn.background(ViewModelRef.real(modifier), color, shape.real));
    }

    public static UiModifier insets(androidx.compose.ui.Modifier modifier, WindowArea insets) {
        androidx.compose.ui.Modifier real = ViewModelRef.real(modifier);
        // Only SYSTEM_BARS picks system bar padding; NAVIGATION_BAR, and also a null insets, get
        // navigation bar padding.
        return UiModifier.of(insets == WindowArea.SYSTEM_BARS ? HomeHandOn.paddingSystemBars(real) : HomeHandOn.paddingNavigationBar(real));
    }

    public static UiModifier onPositioned(androidx.compose.ui.Modifier modifier, Callback onPositioned) {
        // onPositioned must also be a Kotlin Function1, or the cast throws ClassCastException.
        return UiModifier.of(OnGloballyPositionedModifierKt.onGloballyPositioned(ViewModelRef.real(modifier), (kotlin.jvm.functions.Function1) onPositioned));
    }
}
