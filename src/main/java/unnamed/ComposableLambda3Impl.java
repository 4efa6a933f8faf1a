/*
 * Implements a three-argument composable callback whose body is picked by a fixed case number.
 * Cases 0 and 1 are measure policies: they take a measure scope, a measurable and constraints, and
 * return a layout result. Every other case takes a receiver or value, the Composer and an int of
 * changed flags, and emits text, icons, a spacer, a divider or a background row. Each of these UI
 * cases runs in the same order: null-check the receiver, in some cases record whether it changed,
 * let shouldExecute decide, then either emit content or call skipToGroupEnd. Each UI case returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3Impl implements ComposableFunction3 {
    /**
     * Selects the branch in invoke and is set once by the constructor. Values 0 to 28 have their
     * own case, and any other value, negative ones included, falls to the default subtitle body.
     */
    public final int caseId;

    public ComposableLambda3Impl(int i) {
        caseId = i;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int i = caseId;
        // Cases 0 and 1 pass lines as the alignment lines of their layout result. modifier is the
        // empty starting point of the modifier chains in cases 5, 19 and 26 and the default case,
        // while cases 23 and 28 read EmptyModifier.INSTANCE directly.
        NoAlignmentLines lines = NoAlignmentLines.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // yes and no are only read by the conditional forms of the execute test in cases 7, 17,
        // 18, 22 and 23. These give the same boolean as the plain comparison used in the other
        // cases.
        boolean yes = true;
        boolean no = false;
        switch (i) {
            case 0:
                // Measures the child wider by twice the inset and reports the narrower width
                MeasureScope scope = (MeasureScope) first;
                MeasurePolicyScope measurable = (MeasurePolicyScope) second;
                Constraints constraints = (Constraints) third;
                // The scope turns the inset of 10 into whole pixels. If roundToPx returns 28,
                // doubled is 56.
                int inset = scope.roundToPx(10.0F);
                long value = constraints.value;
                int doubled = inset * 2;
                // The first offset argument is horizontal and the second vertical, the reverse of
                // case 1. This is how this case widens the constraints and not the height.
                Placeable placeable = measurable.measure(ConstraintOffsets.offset(doubled, 0, value));
                int height = placeable.height;
                // Only the width loses both insets; the height passes through unchanged. For
                // example, a 400-pixel-wide child with an inset of 28 yields a layout 344 wide.
                // The placement body receives the inset, the selector 1 and the placeable.
                return scope.layout(placeable.width - doubled, height, lines, new ComposableLambdaBody(inset, 1, placeable));
            case 1:
                // Measures the child taller by twice the inset and reports the shorter height
                MeasureScope scope1 = (MeasureScope) first;
                MeasurePolicyScope measurable1 = (MeasurePolicyScope) second;
                Constraints constraints1 = (Constraints) third;
                int inset1 = scope1.roundToPx(10.0F);
                long value1 = constraints1.value;
                int doubled1 = inset1 * 2;
                // Mirrors case 0 on the vertical axis with the offset in the second slot.
                Placeable placeable1 = measurable1.measure(ConstraintOffsets.offset(0, doubled1, value1));
                // With an inset of 28, a 120-pixel-tall child reports 64. The width passes
                // through, and the placement body gets the selector 0 instead of 1.
                int height1 = placeable1.height - doubled1;
                return scope1.layout(placeable1.width, height1, lines, new ComposableLambdaBody(inset1, 0, placeable1));
            case 2:
                TextScope textScope2 = (TextScope) first;
                Composer composer2 = (Composer) second;
                // Unboxing throws if the third argument is null or not an Integer, so every
                // Composer case needs a real int flags word.
                int changed2 = (Integer) third;
                // getClass is called here only because it throws NullPointerException on a null
                // scope. The scope is not read afterwards, so no changed bits are recorded for it.
                textScope2.getClass();
                // The test is false only when bit 0x10 is set and bit 0x01 is clear. For example,
                // 16 gives false, while 17 or 0 give true. shouldExecute makes the final decision,
                // with bit 0x01 passed to it separately.
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x11) != 16)) {
                    // Shows the resolved label in the theme's accent color and passes 262138 as
                    // the final argument. Cases 11, 12 and 27 make the same call with a different
                    // label source, and case 15 repeats this case exactly.
                    TextComposable.drawTextField(StringResources.stringResource((LocalizedString) ThemeColors.buttonLabel.getValue(), composer2, 0), null, ThemeProvider.colors(composer2).accent, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer2, 0, 0, 262138);
                } else {
                    // skipToGroupEnd keeps the output this group produced before, so nothing is
                    // emitted again on this pass.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                Function2 content3 = (Function2) first;
                Composer composer3 = (Composer) second;
                int changed3 = (Integer) third;
                // When neither bit of 6 is set, the caller has not said whether content changed,
                // so the Composer is asked: it records 4 for a different instance and 2 for the
                // same one. For example, changed 0 with an unchanged lambda becomes 2.
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.changedInstance(content3) ? 4 : 2;
                }
                // The skip test now checks bit 0x02 as well: changed & 0x13 equals 18 only when
                // 0x10 and 0x02 are set and 0x01 is clear. So 18 allows a skip, while 20 (content
                // changed) or 19 (forced) do not.
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 0x13) != 18)) {
                    // Only the state bits under mask 0xe reach the content lambda; the caller's
                    // higher bits are dropped.
                    content3.invoke(composer3, changed3 & 0xe);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 4:
                // Identical to case 3: it invokes the passed content lambda under the same change
                // check.
                Function2 content4 = (Function2) first;
                Composer composer4 = (Composer) second;
                int changed4 = (Integer) third;
                if ((changed4 & 6) == 0) {
                    changed4 |= composer4.changedInstance(content4) ? 4 : 2;
                }
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 0x13) != 18)) {
                    content4.invoke(composer4, changed4 & 0xe);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 5:
                int changedFlag5 = 4;
                AvatarData avatar = (AvatarData) first;
                Composer composer5 = (Composer) second;
                int changed5 = (Integer) third;
                if ((changed5 & 6) == 0) {
                    // Unlike cases 3 and 4, the avatar is compared with changed, not
                    // changedInstance. The inverted conditional still yields 4 when it changed and
                    // 2 when it did not.
                    changed5 |= !composer5.changed(avatar) ? 2 : changedFlag5;
                }
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 0x13) != 18)) {
                    // The modifier is built inside out: padding first, then full width at fraction
                    // 1.0, then the fixed itemHeight, then a background in the avatar's color with
                    // the corner shape. The finished modifier is handed to ButtonHelper.draw.
                    ButtonHelper.draw(Backgrounds.background(SizeHandOn.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingUtil.paddingSymmetricDefault(modifier,
                            0.0F, Dimens.itemPadding, 1), 1.0F), Dimens.itemHeight), avatar.color, PaddingUtil.cornerShape), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                ComposeScope iconScope6 = (ComposeScope) first;
                Composer composer6 = (Composer) second;
                int changed6 = (Integer) third;
                iconScope6.getClass();
                if ((changed6 & 6) == 0) {
                    // Icon cases record the scope's own state, 4 when the Composer reports it
                    // changed and 2 otherwise, because the scope is forwarded to ScopedIcon.show.
                    changed6 |= composer6.changed(iconScope6) ? 4 : 2;
                }
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 0x13) != 18)) {
                    // Forwards only the scope's state bits (0xe) merged with the constant 0x180,
                    // and draws the toolbar icon at 26 with color 0L. Case 8 repeats this call
                    // exactly.
                    ScopedIcon.show(iconScope6, ParcelUtils.toolbarIcon(), 26.0F, 0L, composer6, changed6 & 0xe | 0x180, 4);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 7:
                ComposeScope iconScope7 = (ComposeScope) first;
                Composer composer7 = (Composer) second;
                int changed7 = (Integer) third;
                iconScope7.getClass();
                if ((changed7 & 6) == 0) {
                    changed7 |= composer7.changed(iconScope7) ? 4 : 2;
                }
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 0x13) != 18 ? true : no)) {
                    // Same as case 6 but draws the large icon in the theme's muted color. In the
                    // icon cases the last argument is 0 whenever a theme color is passed and 4
                    // when the color is 0L.
                    ScopedIcon.show(iconScope7, ResultChecks.largeIcon(), 26.0F, ThemeProvider.colors(composer7).muted, composer7, changed7 & 0xe | 0x180, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 8:
                ComposeScope iconScope8 = (ComposeScope) first;
                Composer composer8 = (Composer) second;
                int changed8 = (Integer) third;
                iconScope8.getClass();
                if ((changed8 & 6) == 0) {
                    changed8 |= composer8.changed(iconScope8) ? 4 : 2;
                }
                if (composer8.shouldExecute(changed8 & 1, (changed8 & 0x13) != 18)) {
                    ScopedIcon.show(iconScope8, ParcelUtils.toolbarIcon(), 26.0F, 0L, composer8, changed8 & 0xe | 0x180, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 9:
                TextScope textScope9 = (TextScope) first;
                Composer composer9 = (Composer) second;
                int changed9 = (Integer) third;
                textScope9.getClass();
                // Unlike the accent text cases, this one passes color 0L and 262142 as its final
                // argument, as cases 20 and 21 do.
                if (composer9.shouldExecute(changed9 & 1, (changed9 & 0x11) != 16)) {
                    TextComposable.drawTextField(StringResources.stringResource((LocalizedString) TweetViewHelper.plainLabel.getValue(), composer9, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 10:
                ComposeScope iconScope10 = (ComposeScope) first;
                Composer composer10 = (Composer) second;
                int changed10 = (Integer) third;
                iconScope10.getClass();
                if ((changed10 & 6) == 0) {
                    changed10 |= composer10.changed(iconScope10) ? 4 : 2;
                }
                if (composer10.shouldExecute(changed10 & 1, (changed10 & 0x13) != 18)) {
                    // Small icon at 24 with color 0L; otherwise it is built as in case 6.
                    ScopedIcon.show(iconScope10, LayoutHelpers.smallIcon(), 24.0F, 0L, composer10, changed10 & 0xe | 0x180, 4);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 11:
                TextScope textScope11 = (TextScope) first;
                Composer composer11 = (Composer) second;
                int changed11 = (Integer) third;
                textScope11.getClass();
                if (composer11.shouldExecute(changed11 & 1, (changed11 & 0x11) != 16)) {
                    TextComposable.drawTextField(StringResources.stringResource((LocalizedString) ThemeColors.actionLabel.getValue(), composer11, 0), null, ThemeProvider.colors(composer11).accent, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer11, 0, 0, 262138);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 12:
                TextScope textScope12 = (TextScope) first;
                Composer composer12 = (Composer) second;
                int changed12 = (Integer) third;
                textScope12.getClass();
                if (composer12.shouldExecute(changed12 & 1, (changed12 & 0x11) != 16)) {
                    // Same call as case 2 but with AppSettings.sharedLabel. Cases 14, 20 and 21
                    // show this label without the accent color.
                    TextComposable.drawTextField(StringResources.stringResource((LocalizedString) AppSettings.sharedLabel.getValue(), composer12, 0), null, ThemeProvider.colors(composer12).accent, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer12, 0, 0, 262138);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 13:
                TextScope textScope13 = (TextScope) first;
                Composer composer13 = (Composer) second;
                int changed13 = (Integer) third;
                textScope13.getClass();
                if (composer13.shouldExecute(changed13 & 1, (changed13 & 0x11) != 16)) {
                    // The only case that reads the theme's error color, used for the error label.
                    TextComposable.drawTextField(StringResources.stringResource((LocalizedString) TweetViewHelper.errorLabel.getValue(), composer13, 0), null, ThemeProvider.colors(composer13).error, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer13, 0, 0, 262138);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 14:
                TextScope textScope14 = (TextScope) first;
                Composer composer14 = (Composer) second;
                int changed14 = (Integer) third;
                textScope14.getClass();
                if (composer14.shouldExecute(changed14 & 1, (changed14 & 0x11) != 16)) {
                    // The style is the labelStyle of the TextStyleHolder read through consume from
                    // ThemeColorResolver.local. The color stays 0L and the final argument is
                    // 131070.
                    TextComposable.drawTextField(StringResources.stringResource((LocalizedString) AppSettings.sharedLabel.getValue(), composer14, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, ((TextStyleHolder) composer14.consume(ThemeColorResolver.local)).labelStyle, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 15:
                TextScope textScope15 = (TextScope) first;
                Composer composer15 = (Composer) second;
                int changed15 = (Integer) third;
                textScope15.getClass();
                if (composer15.shouldExecute(changed15 & 1, (changed15 & 0x11) != 16)) {
                    // Repeats case 2 exactly.
                    TextComposable.drawTextField(StringResources.stringResource((LocalizedString) ThemeColors.buttonLabel.getValue(), composer15, 0), null, ThemeProvider.colors(composer15).accent, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer15, 0, 0, 262138);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 16:
                ComposeScope iconScope16 = (ComposeScope) first;
                Composer composer16 = (Composer) second;
                int changed16 = (Integer) third;
                iconScope16.getClass();
                if ((changed16 & 6) == 0) {
                    changed16 |= composer16.changed(iconScope16) ? 4 : 2;
                }
                if (composer16.shouldExecute(changed16 & 1, (changed16 & 0x13) != 18)) {
                    // Small icon at 14 in the theme's muted color, with last argument 0 as in case
                    // 7.
                    ScopedIcon.show(iconScope16, LayoutHelpers.smallIcon(), 14.0F, ThemeProvider.colors(composer16).muted, composer16, changed16 & 0xe | 0x180, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 17:
                ComposeScope iconScope17 = (ComposeScope) first;
                Composer composer17 = (Composer) second;
                int changed17 = (Integer) third;
                iconScope17.getClass();
                if ((changed17 & 6) == 0) {
                    changed17 |= composer17.changed(iconScope17) ? 4 : 2;
                }
                if (composer17.shouldExecute(changed17 & 1, (changed17 & 0x13) != 18 ? true : no)) {
                    // Toolbar icon at 22; apart from the size and the conditional form of the
                    // test, this matches case 6.
                    ScopedIcon.show(iconScope17, ParcelUtils.toolbarIcon(), 22.0F, 0L, composer17, changed17 & 0xe | 0x180, 4);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 18:
                ComposeScope iconScope18 = (ComposeScope) first;
                int changedFlag18 = 4;
                Composer composer18 = (Composer) second;
                int changed18 = (Integer) third;
                iconScope18.getClass();
                if ((changed18 & 6) == 0) {
                    changed18 |= !composer18.changed(iconScope18) ? 2 : changedFlag18;
                }
                if (composer18.shouldExecute(changed18 & 1, (changed18 & 0x13) == 18 ? false : yes)) {
                    // Large icon at 28 with color 0L. The inverted flag and execute tests resolve
                    // to the same values as in case 6.
                    ScopedIcon.show(iconScope18, ResultChecks.largeIcon(), 28.0F, 0L, composer18, changed18 & 0xe | 0x180, 4);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 19:
                TextScope textScope19 = (TextScope) first;
                Composer composer19 = (Composer) second;
                int changed19 = (Integer) third;
                textScope19.getClass();
                if (composer19.shouldExecute(changed19 & 1, (changed19 & 0x11) != 16)) {
                    // Emits three siblings in this order: an icon sized by PaddingValue.iconSize,
                    // a spacer sized by iconSpacing, then the label. Reordering these calls
                    // reorders the emitted children.
                    IconView.show(TimeoutRunner.buttonIcon(), null, SizeHandOn.size(modifier, PaddingValue.iconSize), 0L, composer19, 48, 8);
                    LayoutHelpers.spacer(composer19, SizeHandOn.size(modifier, PaddingValue.iconSpacing));
                    TextComposable.drawTextField(StringResources.stringResource((LocalizedString) AppSettings.iconLabel.getValue(), composer19, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 20:
                TextScope textScope20 = (TextScope) first;
                Composer composer20 = (Composer) second;
                int changed20 = (Integer) third;
                textScope20.getClass();
                if (composer20.shouldExecute(changed20 & 1, (changed20 & 0x11) != 16)) {
                    // Cases 20 and 21 are identical: the shared label with color 0L.
                    TextComposable.drawTextField(StringResources.stringResource((LocalizedString) AppSettings.sharedLabel.getValue(), composer20, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 21:
                TextScope textScope21 = (TextScope) first;
                Composer composer21 = (Composer) second;
                int changed21 = (Integer) third;
                textScope21.getClass();
                if (composer21.shouldExecute(changed21 & 1, (changed21 & 0x11) != 16)) {
                    TextComposable.drawTextField(StringResources.stringResource((LocalizedString) AppSettings.sharedLabel.getValue(), composer21, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 22:
                ColumnContentScope column22 = (ColumnContentScope) first;
                Composer composer22 = (Composer) second;
                int changed22 = (Integer) third;
                column22.getClass();
                if (composer22.shouldExecute(changed22 & 1, (changed22 & 0x11) != 16 ? true : no)) {
                    // The column scope is only null-checked; the body is a spacer 6 tall.
                    LayoutHelpers.spacer(composer22, SizeHandOn.height(modifier, 6.0F));
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 23:
                ColumnContentScope column23 = (ColumnContentScope) first;
                Composer composer23 = (Composer) second;
                int changed23 = (Integer) third;
                column23.getClass();
                if (composer23.shouldExecute(changed23 & 1, (changed23 & 0x11) != 16 ? true : no)) {
                    // A divider in the theme's divider color, padded 16 on three edges and 0 on
                    // the fourth through paddingEdgesDefault.
                    DividerView.show(PaddingUtil.paddingEdgesDefault(EmptyModifier.INSTANCE, 16.0F, 16.0F, 16.0F, 0.0F, 8), 0.0F, ThemeProvider.colors(composer23).divider, composer23, 0, 2);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 24:
                TextScope textScope24 = (TextScope) first;
                Composer composer24 = (Composer) second;
                int changed24 = (Integer) third;
                textScope24.getClass();
                if (composer24.shouldExecute(changed24 & 1, (changed24 & 0x11) != 16)) {
                    // The text color is the mutedColor of the ContentColorState read from
                    // ColorLocals.current. Case 25 repeats this call exactly.
                    TextComposable.drawTextField(StringResources.stringResource((LocalizedString) TweetViewHelper.themedLabel.getValue(), composer24, 0), null, ((ContentColorState) composer24.consume(ColorLocals.current)).mutedColor, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262138);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 25:
                TextScope textScope25 = (TextScope) first;
                Composer composer25 = (Composer) second;
                int changed25 = (Integer) third;
                textScope25.getClass();
                if (composer25.shouldExecute(changed25 & 1, (changed25 & 0x11) != 16)) {
                    TextComposable.drawTextField(StringResources.stringResource((LocalizedString) TweetViewHelper.themedLabel.getValue(), composer25, 0), null, ((ContentColorState) composer25.consume(ColorLocals.current)).mutedColor, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262138);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 26:
                ScreenScope screen26 = (ScreenScope) first;
                Composer composer26 = (Composer) second;
                int changed26 = (Integer) third;
                screen26.getClass();
                if (composer26.shouldExecute(changed26 & 1, (changed26 & 0x11) != 16)) {
                    String text26 = StringResources.stringResource((LocalizedString) Typography.headerLabel.getValue(), composer26, 0);
                    long color26 = ((ContentColorState) composer26.consume(ColorLocals.current)).headerColor;
                    // The header is padded through PaddingUtil.padding with 16 and colored with
                    // the headerColor read from ColorLocals.current. Because a modifier is passed
                    // here, the flags argument is 48 instead of 0 and the final argument is
                    // 262136.
                    TextComposable.drawTextField(text26, PaddingUtil.padding(modifier, 16.0F), color26, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 48,
                            0, 262136);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 27:
                TextScope textScope27 = (TextScope) first;
                Composer composer27 = (Composer) second;
                int changed27 = (Integer) third;
                textScope27.getClass();
                if (composer27.shouldExecute(changed27 & 1, (changed27 & 0x11) != 16)) {
                    // Same as case 2 but with AppConfig.PoTone4 as the label.
                    TextComposable.drawTextField(StringResources.stringResource((LocalizedString) AppConfig.PoTone4.getValue(), composer27, 0), null, ThemeProvider.colors(composer27).accent, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer27, 0, 0, 262138);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 28:
                ColumnContentScope column28 = (ColumnContentScope) first;
                Composer composer28 = (Composer) second;
                int changed28 = (Integer) third;
                column28.getClass();
                if (composer28.shouldExecute(changed28 & 1, (changed28 & 0x11) != 16)) {
                    String text28 = StringResources.stringResource((LocalizedString) SectionStrings.title.getValue(), composer28, 0);
                    long fontSize28 = TextUnits.sp(14);
                    long color28 = ThemeProvider.colors(composer28).title;
                    // Builds an explicit TextStyle of 14 sp in the theme's title color and passes
                    // it as the style, leaving the color argument 0L. The padding is 24, 16, 24
                    // and 0 through paddingEdgesDefault.
                    TextStyle style28 = new TextStyle(color28, fontSize28, null, 0L, 0, 0L, 16777212);
                    TextComposable.drawTextField(text28, PaddingUtil.paddingEdgesDefault(EmptyModifier.INSTANCE, 24.0F, 16.0F, 24.0F, 0.0F, 8), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, style28, composer28, 0, 0, 131068);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            default:
                // Any caseId without its own case lands here. If the caller supplied another type
                // as the first argument, the cast throws ClassCastException.
                ColumnContentScope columnDefault = (ColumnContentScope) first;
                Composer composerDefault = (Composer) second;
                int changedDefault = (Integer) third;
                columnDefault.getClass();
                if (composerDefault.shouldExecute(changedDefault & 1, (changedDefault & 0x11) != 16)) {
                    String textDefault = StringResources.stringResource((LocalizedString) SectionStrings.subtitle.getValue(), composerDefault, 0);
                    long fontSizeDefault = TextUnits.sp(14);
                    long colorDefault = ThemeProvider.colors(composerDefault).subtitle;
                    TextStyle styleDefault = new TextStyle(colorDefault, fontSizeDefault, null, 0L, 0, 0L, 16777212);
                    // Styled like case 28 but in the subtitle color, and padded through
                    // paddingSymmetric with 24 and 16.
                    TextComposable.drawTextField(textDefault, PaddingUtil.paddingSymmetric(modifier, 24.0F, 16.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styleDefault, composerDefault,
                            0, 0, 131068);
                } else {
                    composerDefault.skipToGroupEnd();
                }
                return unit;
        }
    }
}
