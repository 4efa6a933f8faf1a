/*
 * Applies size modifiers to a Java-held modifier. Each method unwraps it with ViewModelRef.real,
 * appends one size modifier and wraps the result with UiModifier.of, so calls chain and the input
 * is left as it was. The two constants are built once on the empty Modifier.Companion with
 * fraction 1.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

/**
 * Foundation's size modifiers (SizeKt) as the decompiled screens call them, each handing on to SizeKt;
 * sizes in dp.
 */
public final class SizeHandOn {
    /** fillMaxSize() as a value (SizeKt's FillWholeMaxSize). */
    public static final FillElement FILL_MAX_SIZE = new FillElement(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));
    /** fillMaxHeight() as a value (SizeKt's FillWholeMaxHeight). */
    public static final FillElement FILL_MAX_HEIGHT = new FillElement(SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F));

    private SizeHandOn() {
    }

    public static UiModifier fillMaxSize(androidx.compose.ui.Modifier modifier) {
        return UiModifier.of(SizeKt.fillMaxSize(ViewModelRef.real(modifier), 1.0F));
    }

    public static UiModifier fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        // fraction is a share of the maximum width: 0.5 fills half and 1 fills all of it.
        return UiModifier.of(SizeKt.fillMaxWidth(ViewModelRef.real(modifier), fraction));
    }

    public static UiModifier height(androidx.compose.ui.Modifier modifier, float height) {
        return UiModifier.of(ComposeHandOn.heightDp(ViewModelRef.real(modifier), height));
    }

    public static UiModifier size(androidx.compose.ui.Modifier modifier, float size) {
        // The one size is used for both width and height, so size(m, 48f) gives a 48dp square.
        return UiModifier.of(ComposeThin.size(ViewModelRef.real(modifier), size, size));
    }

    public static UiModifier width(androidx.compose.ui.Modifier modifier, float width) {
        return UiModifier.of(ComposeThin.widthDp(ViewModelRef.real(modifier), width));
    }
}
