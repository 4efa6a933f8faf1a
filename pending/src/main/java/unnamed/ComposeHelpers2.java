/*
 * Three composable draw functions share one pattern. Each opens a restart group and folds
 * per-parameter change flags into dirty bit words. If shouldExecute declines, the body is skipped
 * to the group end. drawIcon merges the caller's style into the style consumed from defaultCache
 * and provides the result around the inner content. drawTextField and drawButton fill in omitted
 * arguments, pick a content colour, copy the style and pass everything to FontDefaults. Each
 * function ends by storing, on the scope returned by endRestartGroup if there is one, an update
 * object holding the resolved arguments and the caller's original flag words.
 */
package unnamed;

import java.util.Map;

public abstract class ComposeHelpers2 {
    /**
     * Shared NullableValueB built over CacheSpec(12). drawIcon and drawTextField consume it from
     * the composer to read the current TextStyle, and drawIcon provides a new merged value for it
     * to its inner content.
     */
    public static final NullableValueB defaultCache = new NullableValueB(new CacheSpec(12));

    public static final void drawIcon(TextStyle style, ComposableLambda inner, Composer $composer, int $changed) {
        $composer.startRestartGroup(15327438);
        // The style's bits sit in the low slot: 4 when the composer reports a change, 2 otherwise,
        // OR'd with whatever the caller already passed in $changed.
        int $dirty = ($composer.changed(style) ? 4 : 2) | $changed;
        // The inner lambda's slot is 0x30. The composer is only asked when the caller left both
        // bits clear; it then records 32 for a changed instance and 16 for an unchanged one.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(inner) ? 32 : 16;
        }
        // The second argument is false only when style reads 2 (unchanged), inner reads 16
        // (unchanged) and bit 1 is clear, because 2 | 16 = 18. For example, $dirty = 0x12 skips
        // the body, while 0x14 (style changed) runs it.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            NullableValueB local = ComposeHelpers2.defaultCache;
            // The merged style is wrapped by defaultCache.get and provided around inner. The flag
            // word keeps inner's bits from $dirty and adds 8.
            CompositionProviders.provide(local.get(((TextStyle) $composer.consume(local)).merge(style)), inner, $composer, $dirty & 0x70 | 8);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no update object is stored. IconUpdate
        // receives the caller's original $changed, not $dirty.
        RecomposeScope $composer$endRestartGroup = $composer.endRestartGroup();
        if ($composer$endRestartGroup != null) {
            $composer$endRestartGroup.block = new IconUpdate(style, inner, $changed, 16);
        }
    }

    /**
     * Each $default bit tested below marks an omitted argument whose value is filled in during the
     * defaults pass. $changed carries the caller's flags for the early parameters and $changed1
     * carries them for the later ones.
     */
    public static final void drawTextField(String value, ViewModelRef modifier, long color, long fontSize, Shape shape,
            BorderStroke border, long letterSpacing, Spacing spacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Callback onTextLayout, TextStyle style, Composer $composer, int $changed,
            int $changed1, int $default) {
        $composer.startRestartGroup(1809465675);
        int $dirty;
        // The value's slot is 0x6. It is only queried when the caller has not already set those
        // bits; otherwise $changed is taken as it is.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(value) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        ViewModelRef modifier1;
        if (modifierDefault != 0) {
            // An omitted modifier gets both of its slot bits (0x30) without asking the composer,
            // because its real value is only chosen in the defaults pass.
            $dirty |= 0x30;
            modifier1 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier1 = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int colorDefault = $default & 4;
        if (colorDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(color) ? 256 : 128;
        }
        // The 0xc00 slot is always set without a changed() query. The same pattern repeats below
        // with 0x30000, 0x36000000 and 0x30.
        int $dirty2 = $dirty | 0xc00;
        int fontSizeDefault = $default & 0x10;
        // Plain bit values reused further down as the "unchanged" flag for maxLines (8192),
        // onTextLayout (524288) and style (4194304).
        int maxLinesUnchanged = 8192;
        if (fontSizeDefault != 0) {
            $dirty2 = $dirty | 0x6c00;
        } else if (($changed & 0x6000) == 0) {
            $dirty2 |= $composer.changed(fontSize) ? 16384 : 8192;
        }
        int $dirty3 = $dirty2 | 0x30000;
        int shapeDefault = $default & 0x40;
        int callbackUnchanged = 524288;
        Shape shape1;
        if (shapeDefault != 0) {
            $dirty3 = $dirty2 | 0x1b0000;
            shape1 = shape;
        } else if (($changed & 0x180000) == 0) {
            shape1 = shape;
            $dirty3 |= $composer.changed(shape) ? 1048576 : 524288;
        } else {
            shape1 = shape;
        }
        int borderDefault = $default & 0x80;
        int styleUnchanged = 4194304;
        BorderStroke border1;
        if (borderDefault != 0) {
            $dirty3 |= 0xc00000;
            border1 = border;
        } else {
            border1 = border;
            if (($changed & 0xc00000) == 0) {
                $dirty3 |= $composer.changed(border) ? 8388608 : 4194304;
            }
        }
        // $dirty4 is the finished first flag word. Its top slots are fixed and never queried.
        int $dirty4 = $dirty3 | 0x36000000;
        int spacingDefault = $default & 0x400;
        int $dirty5;
        // Spacing, overflow, softWrap, maxLines, onTextLayout and style go into the second word,
        // which is seeded from $changed1 instead of $changed.
        if (spacingDefault != 0) {
            $dirty5 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty5 = $changed1 | ($composer.changed(spacing) ? 4 : 2);
        } else {
            $dirty5 = $changed1;
        }
        int $dirty6 = $dirty5 | 0x30;
        int overflowDefault = $default & 0x1000;
        int $dirty7;
        if (overflowDefault != 0) {
            $dirty7 = $dirty5 | 0x1b0;
        } else {
            $dirty7 = ($changed1 & 0x180) == 0 ? $dirty6 | ($composer.changed(overflow) ? 256 : 128) : $dirty6;
        }
        int softWrapDefault = $default & 0x2000;
        int $dirty8;
        if (softWrapDefault != 0) {
            $dirty8 = $dirty7 | 0xc00;
        } else {
            $dirty8 = ($changed1 & 0xc00) == 0 ? $dirty7 | ($composer.changed(softWrap) ? 2048 : 1024) : $dirty7;
        }
        int maxLinesDefault = $default & 0x4000;
        if (maxLinesDefault != 0) {
            $dirty8 |= 0x6000;
        } else if (($changed1 & 0x6000) == 0) {
            $dirty8 |= $composer.changed(maxLines) ? 16384 : maxLinesUnchanged;
        }
        int $dirty9 = $dirty8 | 0x30000;
        int onTextLayoutDefault = $default & 0x10000;
        if (onTextLayoutDefault != 0) {
            $dirty9 = $dirty8 | 0x1b0000;
        } else if (($changed1 & 0x180000) == 0) {
            $dirty9 |= $composer.changedInstance(onTextLayout) ? 1048576 : callbackUnchanged;
        }
        // Unlike the other arguments, style is checked against $default inside the same
        // expression. A defaulted style always reports styleUnchanged, and it is only queried when
        // the caller left its 0xc00000 bits clear.
        if (($changed1 & 0xc00000) == 0) {
            $dirty9 |= ($default & 0x20000) == 0 && $composer.changed(style) ? 8388608 : styleUnchanged;
        }
        int minLines1 = 1;
        Callback onTextLayout1;
        TextStyle style1;
        Spacing spacing1;
        // The body is skipped only when bit 1 of $dirty4 is clear and both masked words equal
        // their fixed all-unchanged patterns. A single changed or uncertain argument makes it run.
        if ($composer.shouldExecute($dirty4 & 1, ($dirty4 & 0x12492493) != 306783378 || ($dirty9 & 0x492493) != 4793490)) {
            // startDefaults and endDefaults must stay paired on both branches below. The caller's
            // bit 1 combined with valid defaults means the defaults were already evaluated, so the
            // passed arguments are reused as they are.
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                spacing1 = spacing;
                minLines1 = minLines;
                style1 = style;
                // The 0xfe3fffff mask clears bits 22 to 24, which is style's slot in the second
                // word. This only happens when style was defaulted, matching the clear done in the
                // other branch.
                $dirty9 = ($default & 0x20000) != 0 ? $dirty9 & 0xfe3fffff : $dirty9;
                onTextLayout1 = onTextLayout;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = Modifier.Companion;
                }
                if (colorDefault != 0) {
                    color = Color.Unspecified;
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnits.Unspecified;
                }
                // onTextLayout1 starts as null and only takes the caller's callback when its
                // $default bit is clear, so an omitted callback stays null.
                onTextLayout1 = null;
                if (shapeDefault != 0) {
                    shape1 = null;
                }
                if (borderDefault != 0) {
                    border1 = null;
                }
                letterSpacing = TextUnits.Unspecified;
                if (spacingDefault != 0) {
                    spacing1 = null;
                } else {
                    spacing1 = spacing;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (softWrapDefault != 0) {
                    softWrap = true;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (onTextLayoutDefault == 0) {
                    onTextLayout1 = onTextLayout;
                }
                if (($default & 0x20000) != 0) {
                    // A defaulted style is read from defaultCache at this point, so it reflects
                    // whatever value an enclosing drawIcon provided.
                    style1 = (TextStyle) $composer.consume(defaultCache);
                    $dirty9 &= 0xfe3fffff;
                } else {
                    style1 = style;
                }
                lineHeight = letterSpacing;
            }
            $composer.endDefaults();
            $composer.startReplaceableGroup(-565217106);
            long contentColorState;
            // Colour fallback chain: the explicit color is used unless it equals 16L. In that case
            // the style's colour is tried next, and only if that also equals 16L is the value
            // under LocalColor.key used. The inner replaceable group wraps just this fallback
            // work.
            if (color != 16L) {
                contentColorState = color;
            } else {
                $composer.startReplaceableGroup(-565216333);
                contentColorState = style1.getColor();
                if (contentColorState == 16L) {
                    contentColorState = ((Color) $composer.consume(LocalColor.key)).value;
                }
                $composer.endReplaceableGroup(false);
            }
            $composer.endReplaceableGroup(false);
            // The resolved colour and size arguments are copied into style1. A null spacing1
            // becomes 0.
            TextStyle resolvedTextStyle = TextStyle.copy(style1, contentColorState, fontSize, shape1, border1, letterSpacing,
                    spacing1 != null ? spacing1.value : 0, lineHeight, 16609104);
            // The child's flag word is rebuilt from both dirty words. $dirty9 is shifted left by 6
            // and masked slot by slot, while $dirty4 & 0x7e carries the value and modifier bits
            // straight through.
            int shifted = $dirty9 << 6;
            FontDefaults.textField(value, modifier1, resolvedTextStyle, onTextLayout1, overflow, softWrap, maxLines, minLines1, $composer,
                    $dirty9 >> 9 & 0x1c00 | $dirty4 & 0x7e | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                    | $dirty4 << 18 & 0x70000000, 256);
        } else {
            // On a skip, the caller's arguments are kept so the update object below captures them
            // unchanged.
            $composer.skipToGroupEnd();
            minLines1 = minLines;
            onTextLayout1 = onTextLayout;
            style1 = style;
            spacing1 = spacing;
        }
        RecomposeScope $composer$endRestartGroup = $composer.endRestartGroup();
        if ($composer$endRestartGroup != null) {
            // The update object gets the resolved values (after defaults) together with the
            // original $changed, $changed1 and $default.
            $composer$endRestartGroup.block = new TextFieldUpdate(value, modifier1, color, fontSize, shape1, border1, letterSpacing,
                    spacing1, lineHeight, overflow, softWrap, maxLines, minLines1, onTextLayout1, style1, $changed, $changed1, $default);
        }
    }

    /**
     * Only text, modifier, overflow, maxLines and style are compared through the composer. All
     * other slots receive fixed bits in $dirty2, $dirty3 and $dirty4.
     */
    public static final void drawButton(Slot text, ViewModelRef modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Callback onTextLayout, TextStyle style, Composer $composer, int $changed, int $changed1, int $default) {
        $composer.startRestartGroup(292247417);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        ViewModelRef modifier1;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            modifier1 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier1 = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        // 0x36db6d80 fills every slot after modifier in the first word with fixed bits, so those
        // arguments never trigger a changed() query.
        int $dirty2 = $dirty | 0x36db6d80;
        int $dirty3 = $changed1 | 0x36;
        int overflowDefault = $default & 0x1000;
        if (overflowDefault != 0) {
            $dirty3 = $changed1 | 0x1b6;
        } else if (($changed1 & 0x180) == 0) {
            $dirty3 |= $composer.changed(overflow) ? 256 : 128;
        }
        int $dirty4 = $dirty3 | 0xc00;
        int maxLinesDefault = $default & 0x4000;
        if (maxLinesDefault != 0) {
            $dirty4 = $dirty3 | 0x6c00;
        } else if (($changed1 & 0x6000) == 0) {
            $dirty4 |= $composer.changed(maxLines) ? 16384 : 8192;
        }
        // Style is always queried, whatever $default says, and it adds 67108864 when changed or
        // 33554432 when not.
        int $dirty5 = $dirty4 | 0xdb0000 | ($composer.changed(style) ? 67108864 : 33554432);
        Callback onTextLayout1;
        Map inlineContent1;
        // Same skip rule as drawTextField: the body runs unless bit 1 is clear and both masked
        // words match their fixed patterns.
        if ($composer.shouldExecute($dirty2 & 1, (0x12492493 & $dirty2) != 306783378 || (0x2492493 & $dirty5) != 38347922)) {
            $composer.startDefaults();
            SlotMarker empty = ComposerSlots.empty;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                inlineContent1 = inlineContent;
                onTextLayout1 = onTextLayout;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = Modifier.Companion;
                }
                color = Color.Unspecified;
                fontSize = TextUnits.Unspecified;
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                // The stored callback is created once as CallbackImpl(1) when the slot holds the
                // empty marker, and later passes read it back. The three rememberedValue and
                // updateRememberedValue pairs in this body are issued in a fixed order on each
                // pass, and the code treats each call as returning its own stored value.
                Object rememberedValue = $composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new CallbackImpl(1);
                    $composer.updateRememberedValue(rememberedValue);
                }
                onTextLayout1 = (Callback) rememberedValue;
                EmptyMap emptyMap = EmptyMap.INSTANCE;
                softWrap = true;
                minLines = 1;
                inlineContent1 = emptyMap;
                letterSpacing = fontSize;
                lineHeight = letterSpacing;
            }
            $composer.endDefaults();
            $composer.startReplaceableGroup(1676919644);
            long contentColorState;
            if (color != 16L) {
                contentColorState = color;
            } else {
                $composer.startReplaceableGroup(1676920417);
                contentColorState = style.getColor();
                if (contentColorState == 16L) {
                    contentColorState = ((Color) $composer.consume(LocalColor.key)).value;
                }
                $composer.endReplaceableGroup(false);
            }
            $composer.endReplaceableGroup(false);
            // The remembered HolderHolder wraps a SpanStyle built from the current content colour.
            // It is rebuilt whenever that colour changes or nothing is stored yet.
            long contentColor = ((ContentColor) $composer.consume(LocalContentColor.key)).color;
            boolean colorChanged = $composer.changed(contentColor);
            Object rememberedValue = $composer.rememberedValue();
            if (colorChanged || rememberedValue == empty) {
                rememberedValue = new HolderHolder(new SpanStyle(contentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        DecorationStyle.DEFAULT, null, 61438), null, null, null);
                $composer.updateRememberedValue(rememberedValue);
            }
            HolderHolder handle = (HolderHolder) rememberedValue;
            // This is true only when text's slot holds exactly 4, meaning the composer reported it
            // as changed. An inherited or unchanged flag does not count.
            boolean textChanged = ($dirty2 & 0xe) == 4;
            // text is rebound with a StyleBlock around the handle when either the handle or the
            // text changed. Otherwise the previously bound Slot is reused.
            boolean bindChanged = $composer.changed(handle) | textChanged;
            Object boundValue = $composer.rememberedValue();
            if (bindChanged || boundValue == empty) {
                boundValue = text.bind(new StyleBlock(12, handle));
                $composer.updateRememberedValue(boundValue);
            }
            Slot resolved = (Slot) boundValue;
            TextStyle resolvedTextStyle = TextStyle.copy(style, contentColorState, fontSize, null, null, letterSpacing, 0, lineHeight, 16609104);
            int shifted = $dirty5 << 6;
            // The second flag argument moves text's bits down from $dirty2 (>> 9 & 0xe). The first
            // argument combines modifier's bits with shifted style, overflow and maxLines bits and
            // some fixed slots.
            FontDefaults.button(resolved, modifier1, resolvedTextStyle, onTextLayout1, overflow, softWrap, maxLines, minLines, inlineContent1, $composer,
                    $dirty2 & 0x70 | 0xc00 | 0xe000 & shifted | 0x30000 | shifted & 0x380000 | 0x6c00000, $dirty2 >> 9 & 0xe);
        } else {
            $composer.skipToGroupEnd();
            inlineContent1 = inlineContent;
            onTextLayout1 = onTextLayout;
        }
        RecomposeScope $composer$endRestartGroup = $composer.endRestartGroup();
        if ($composer$endRestartGroup != null) {
            // ButtonUpdate captures the resolved modifier, inlineContent and onTextLayout values
            // along with the caller's original flag words.
            $composer$endRestartGroup.block = new ButtonUpdate(text, modifier1, color, fontSize, letterSpacing, lineHeight, overflow,
                    softWrap, maxLines, minLines, inlineContent1, onTextLayout1, style, $changed, $changed1, $default);
        }
    }
}
