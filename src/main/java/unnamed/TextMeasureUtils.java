/*
 * Exposes foundation's default-text sizing to Java. The field a is read once, when the class
 * loads. The method b measures with the given style, density and font resolver and returns
 * IntSize's packed long, with the width in the upper 32 bits and the height in the lower.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

/**
 * The text field's default-text measure (foundation's TextFieldDelegate, internal to Kotlin
 * callers): a the text measured, b its size (IntSize packed) in a style, one line.
 */
public final class TextMeasureUtils {
    public static final String a = TextFieldDelegateKt.getEmptyTextReplacement();

    private TextMeasureUtils() {
    }

    public static long b(TextStyle style, Density density, FontFamily.Resolver resolver) {
        return TextFieldDelegateKt.computeSizeForDefaultText(style, density, resolver, 1);
    }
}
