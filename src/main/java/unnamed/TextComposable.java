package unnamed;

import androidx.compose.material3.TextKt;

/**
 * Material 3's Text as the Java composables call it. a is LocalTextStyle; b is Text with
 * Compose's compiled parameters: the changed masks and a default mask whose bits follow Text's
 * full parameter list (1 modifier, 2 color, 4 fontSize, 6 fontWeight, 7 fontFamily,
 * 8 letterSpacing, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines,
 * 15 minLines, 16 onTextLayout, 17 style). A set bit gives Text's own default.
 */
public final class TextComposable {
    public static final ProvidableLocal a = new ProvidableLocal(TextKt.getLocalTextStyle());

    private TextComposable() {
    }

    /** Text as b(), under the name some composables call it. */
    public static void text(String text, ViewModelRef modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** Text as b(), under the name other screens call it. */
    public static void drawTextField(String text, ViewModelRef modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void b(String text, ViewModelRef modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        long unspecified = ComposeThin.unspecifiedColor();
        androidx.compose.ui.text.TextStyle resolvedStyle = (defaults & 0x20000) != 0 || style == null
                ? (androidx.compose.ui.text.TextStyle) composer.j(TextKt.getLocalTextStyle())
                : style.real;
        // Letter spacing and line height are given through the style, as Text merges them into it.
        if ((defaults & 0x100) == 0 || (defaults & 0x800) == 0) {
            resolvedStyle = resolvedStyle.merge(ComposeThin.textStyle(unspecified, 0L, null,
                    (defaults & 0x100) != 0 ? 0L : letterSpacing, 0, (defaults & 0x800) != 0 ? 0L : lineHeight));
        }
        ComposeThin.text(text,
                (defaults & 2) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                (defaults & 4) != 0 ? unspecified : color,
                (defaults & 0x10) != 0 ? 0L : fontSize,
                (defaults & 0x40) != 0 || fontWeight == null ? null : fontWeight.real,
                (defaults & 0x80) != 0 ? null : fontFamily,
                (defaults & 0x400) != 0 ? null : textAlign,
                (defaults & 0x1000) != 0 ? 1 : overflow,
                (defaults & 0x2000) != 0 || softWrap,
                (defaults & 0x4000) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 0x8000) != 0 ? 1 : minLines,
                (defaults & 0x10000) != 0 ? null : (kotlin.jvm.functions.Function1) onTextLayout,
                resolvedStyle, composer.real, 0, 0);
        composer.sync();
    }

    /** Text as b(), under the name the media screens call it; the modifier may be any Compose modifier. */
    public static void drawTextField(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        b(text, modifier == null ? null : ViewModelRef.of(modifier), color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
