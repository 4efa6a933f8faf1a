package androidx.compose.foundation.layout;

import unnamed.ComposeHandOn;
import unnamed.ComposeThin;
import unnamed.UiModifier;
import unnamed.ViewModelRef;

/**
 * Foundation's size modifiers (SizeKt) under the short name the decompiled screens call:
 * b fillMaxSize, c fillMaxWidth(fraction), e height, j size, n width; sizes in dp.
 */
public final class b {
    /** fillMaxSize() as a value (SizeKt's FillWholeMaxSize). */
    public static final unnamed.FillElement c = new unnamed.FillElement(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));
    /** fillMaxHeight() as a value (SizeKt's FillWholeMaxHeight). */
    public static final unnamed.FillElement b = new unnamed.FillElement(SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F));

    private b() {
    }

    public static UiModifier b(androidx.compose.ui.Modifier modifier) {
        return UiModifier.of(SizeKt.fillMaxSize(ViewModelRef.real(modifier), 1.0F));
    }

    public static UiModifier c(androidx.compose.ui.Modifier modifier, float fraction) {
        return UiModifier.of(SizeKt.fillMaxWidth(ViewModelRef.real(modifier), fraction));
    }

    public static UiModifier e(androidx.compose.ui.Modifier modifier, float height) {
        return UiModifier.of(ComposeHandOn.heightDp(ViewModelRef.real(modifier), height));
    }

    public static UiModifier j(androidx.compose.ui.Modifier modifier, float size) {
        return UiModifier.of(ComposeThin.size(ViewModelRef.real(modifier), size, size));
    }

    public static UiModifier n(androidx.compose.ui.Modifier modifier, float width) {
        return UiModifier.of(ComposeThin.widthDp(ViewModelRef.real(modifier), width));
    }
}
