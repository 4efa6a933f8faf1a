package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class DrawerComposables {

    /**
     * This set lists the screens reachable from the drawer. Order in the array does not matter for
     * membership checks.
     */
    public static final Set DRAWER_SCREENS = SetsKt.setOf(new Screen[]{Screen.Downloads, Screen.Library, Screen.PlayAgain,
            Screen.Discover, Screen.Settings, Screen.Feedback, Screen.Extras, Screen.Account, Screen.Playlists,
            Screen.Following});

    public static final void accountHeader(AccountProfile profile, v32 onClick, Composer composer, int changed) {
        String username = profile.username;
        composer.d0(1403715127);
        // Each parameter sets 4 if it changed or 2 if it is the same as last time. onClick uses
        // the next group, 32 or 16, so the skip test sees one bit group per argument.
        int dirty = changed | (composer.f(profile) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        // The mask 0x13 covers the profile group, the onClick group and the force bit. Value 18,
        // which is 2 plus 16, means both parameters are unchanged, so the whole header can be
        // skipped.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier companion = Modifier.a;
            ViewModelRef rowModifier = PaddingUtil.G(ComposableLambda.o(SizeHandOn.fillMaxWidth(companion, 1.0F), false, null, null,
                    onClick, 15), 16.0F, 12.0F);
            VerticalAlignment verticalAlignment = Alignments.d0;
            RowMeasurePolicy rowPolicy = RememberHolder.a(Arrangements.c, verticalAlignment, composer, 48);
            int compoundKey = Long.hashCode(composer.T);
            LocalMap localMap = composer.l();
            ViewModelRef rowMaterialized = ViewFindersKt.M(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeFactories.b;
            // The layout nodes that follow are opened in a fixed order. First the node is created
            // or reused, then the measure policy, local map, compound key and modifier are set,
            // and finally a matching p(true) closes it. Any change to this order breaks the tree
            // pairing.
            composer.f0();
            // While inserting, the node is created from the factory. During recomposition the
            // existing node is reused instead.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = NodeFactories.f;
            ComposerSetters.S(setPolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeFactories.e;
            ComposerSetters.S(setLocalMap, composer, localMap);
            Integer boxedKey = compoundKey;
            NodeSetter setKey = NodeFactories.g;
            ComposerSetters.S(setKey, composer, boxedKey);
            NodeInit setKeyHash = NodeFactories.h;
            ComposerSetters.P(composer, setKeyHash);
            NodeSetter setModifier = NodeFactories.d;
            ComposerSetters.S(setModifier, composer, rowMaterialized);
            // Round avatar showing the first letter of the user name
            ViewModelRef avatarModifier = Backgrounds.n(RoundedCorners.s(SizeHandOn.size(companion, 48.0F), RoundedCornerShapeKt.getCircleShape()),
                    ScreenComposablesKt.getShimmerBrush());
            MeasurePolicy boxPolicy = BoxKt.d(Alignments.X, false);
            int avatarKey = Long.hashCode(composer.T);
            LocalMap avatarLocalMap = composer.l();
            ViewModelRef avatarMaterialized = ViewFindersKt.M(composer, avatarModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.S(setPolicy, composer, boxPolicy);
            ComposerSetters.S(setLocalMap, composer, avatarLocalMap);
            SetterHelpers.s(avatarKey, composer, setKey, composer, setKeyHash);
            ComposerSetters.S(setModifier, composer, avatarMaterialized);
            // This takes the first character of the user name and upper-cases it with the ROOT
            // locale, so the avatar letter does not depend on device language rules. An empty user
            // name yields an empty initial.
            String initial = StringsKt.take(username, 1).toUpperCase(Locale.ROOT);
            initial.getClass();
            long initialSize = Dp.B(20);
            FontWeight initialWeight = FontWeight.Y;
            long initialColor = PackedColor.c;
            TextComposable.b(initial, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(initialColor, initialSize, initialWeight, 0L, 0, 0L, 16777208), composer, 0, 0, 131070);
            // This closes the avatar box. The text column that follows is a sibling inside the
            // outer row.
            composer.p(true);
            ViewModelRef textColumnModifier = PaddingUtil.H(new WeightModifier(1.0F, true), 14.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = LayoutKt.a(Arrangements.e, Alignments.f0, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            LocalMap columnLocalMap = composer.l();
            ViewModelRef columnMaterialized = ViewFindersKt.M(composer, textColumnModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.S(setPolicy, composer, columnPolicy);
            ComposerSetters.S(setLocalMap, composer, columnLocalMap);
            SetterHelpers.s(columnKey, composer, setKey, composer, setKeyHash);
            ComposerSetters.S(setModifier, composer, columnMaterialized);
            // The handle is the user name prefixed with an @. The text call caps it at one line
            // with ellipsis overflow.
            String handle = "@".concat(username);
            long handleSize = Dp.B(15);
            FontWeight handleWeight = FontWeight.W;
            long handleColor = Themes.h(composer).c;
            TextComposable.b(handle, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    new TextStyle(handleColor, handleSize, handleWeight, 0L, 0, 0L, 16777208), composer, 0, 24960, 110590);
            String subtitle = StringResources.T((LocalizedString) CommonStrings.accountSubtitle.getValue(), composer, 0);
            long subtitleSize = Dp.A(12.5);
            long subtitleColor = Themes.h(composer).g;
            TextStyle subtitleStyle = new TextStyle(subtitleColor, subtitleSize, null, 0L, 0, 0L, 16777212);
            TextComposable.b(subtitle, PaddingUtil.J(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                    1, 0, null, subtitleStyle, composer, 48, 24576, 114684);
            // This closes the text column. The trailing arrow icon sits in the row, and the
            // p(true) after it closes the row.
            composer.p(true);
            IconViews.icon(AccountScreenPartsKt.getChevronRightIcon(), null, SizeHandOn.size(companion, 22.0F), Themes.h(composer).h, composer,
                    432, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        // Each composable registers a restart lambda that carries its original arguments and the
        // caller's changed bits. This lets the scope recompose the function alone without
        // rerunning its parent.
        ScopeState recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new v3(profile, onClick, changed, 28);
        }
    }

    public static final void infoDialog(v32 onDismiss, Composer composer, int changed) {
        composer.d0(-802092499);
        // Only the onDismiss group and the force bit decide skipping. Value 2 means onDismiss is
        // unchanged.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            yt.a(onDismiss, ComposableLambda.F(1427953781, new xl(9, onDismiss), composer), null, null, yt.n, yt.o, null, 0L, 0L,
                    0L, 0L, null, composer, 1769526, 0, 16284);
        } else {
            composer.V();
        }
        ScopeState recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new xl(onDismiss, changed, 10);
        }
    }

    public static final void bottomTabItem(VectorIcon icon, LocalizedString label, boolean selected, v32 onClick, Composer composer,
            int changed) {
        composer.d0(1657517271);
        int dirty = changed | (composer.f(icon) ? 32 : 16) | (composer.f(label) ? 256 : 128)
                | (composer.g(selected) ? 2048 : 1024) | (composer.h(onClick) ? 16384 : 8192);
        // The four parameter groups are 3 bits each, starting at bit 4. Value 0x2492 with bit 0
        // clear, which is 9362, means every group is unchanged and the item can be skipped.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            long tint;
            if (selected) {
                composer.b0(-558764608);
                tint = Themes.h(composer).c;
            } else {
                composer.b0(-558763709);
                tint = Themes.h(composer).g;
            }
            composer.p(false);
            ViewModelRef clickableModifier = ComposableLambda.o(new WeightModifier(1.0F, true).d(SizeHandOn.FILL_MAX_HEIGHT), false, null,
                    new SemanticsRole(4), onClick, 11);
            // Only a caller-marked change of the selected flag, two-bit group value 2048 under
            // mask 0x1c00, rebuilds the semantics block. Otherwise the block cached in the slot is
            // reused, so the stored lq keeps the selected value it was first built with until such
            // a change.
            int selectedChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object semanticsBlock = composer.P();
            // The cached semantics block is created on the first composition, when the slot holds
            // the empty marker, and afterwards only when the selected bits mark a change.
            if (selectedChanged != 0 || semanticsBlock == ComposerSentinels.a) {
                semanticsBlock = new lq(1, selected);
                composer.l0(semanticsBlock);
            }
            ViewModelRef itemModifier = Semantics.a(clickableModifier, false, (x32) semanticsBlock);
            Alignment.Horizontal horizontalAlignment = Alignments.g0;
            ColumnMeasurePolicy columnPolicy = LayoutKt.a(Arrangements.f, horizontalAlignment, composer, 54);
            int compoundKey = Long.hashCode(composer.T);
            LocalMap localMap = composer.l();
            ViewModelRef materialized = ViewFindersKt.M(composer, itemModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeFactories.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.S(NodeFactories.f, composer, columnPolicy);
            ComposerSetters.S(NodeFactories.e, composer, localMap);
            Integer boxedKey = compoundKey;
            ComposerSetters.S(NodeFactories.g, composer, boxedKey);
            ComposerSetters.P(composer, NodeFactories.h);
            ComposerSetters.S(NodeFactories.d, composer, materialized);
            Modifier companion = Modifier.a;
            IconViews.icon(icon, null, SizeHandOn.size(companion, 25.0F), tint, composer,
                    dirty >> 3 & 0xe | 0x1b0, 0);
            String text = StringResources.T(label, composer, dirty >> 6 & 0xe);
            long textSize = Dp.B(11);
            FontWeight weight = selected ? FontWeight.W : FontWeight.V;
            TextStyle style;
            style = new TextStyle(tint, textSize, weight, 0L, 0, 0L, 16777208);
            TextComposable.b(text, PaddingUtil.J(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, style, composer, 48, 0, 131068);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeState recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new od1(icon, label, selected, onClick, changed, 3);
        }
    }

    public static final void drawerRow(VectorIcon icon, LocalizedString title, LocalizedString subtitle, v32 onClick, Composer composer, int changed) {
        composer.d0(760334272);
        int dirty = (composer.f(icon) ? 4 : 2) | changed | (composer.f(title) ? 32 : 16)
                | (composer.f(subtitle) ? 256 : 128);
        // The onClick change bits are merged only when the caller left bits 10-11 at zero; if the
        // caller already marked onClick as static or different, those bits are kept as given
        // instead of being recomputed.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // Mask 0x493 covers the force bit and the icon, title and subtitle groups. 1170 is 2 plus
        // 16 plus 128 plus 1024, which means all four parameters are unchanged.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier companion = Modifier.a;
            ViewModelRef rowModifier = PaddingUtil.G(ComposableLambda.o(SizeHandOn.fillMaxWidth(companion, 1.0F), false, null, null,
                    onClick, 15), 16.0F, 12.0F);
            VerticalAlignment verticalAlignment = Alignments.d0;
            RowMeasurePolicy rowPolicy = RememberHolder.a(Arrangements.c, verticalAlignment, composer, 48);
            int compoundKey = Long.hashCode(composer.T);
            LocalMap localMap = composer.l();
            ViewModelRef rowMaterialized = ViewFindersKt.M(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeFactories.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = NodeFactories.f;
            ComposerSetters.S(setPolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeFactories.e;
            ComposerSetters.S(setLocalMap, composer, localMap);
            Integer boxedKey = compoundKey;
            NodeSetter setKey = NodeFactories.g;
            ComposerSetters.S(setKey, composer, boxedKey);
            NodeInit setKeyHash = NodeFactories.h;
            ComposerSetters.P(composer, setKeyHash);
            NodeSetter setModifier = NodeFactories.d;
            ComposerSetters.S(setModifier, composer, rowMaterialized);
            // Round icon container
            ViewModelRef iconBoxModifier = Backgrounds.o(RoundedCorners.s(SizeHandOn.size(companion, 48.0F), RoundedCornerShapeKt.getCircleShape()),
                    Themes.h(composer).z, RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.d(Alignments.X, false);
            int boxKey = Long.hashCode(composer.T);
            LocalMap boxLocalMap = composer.l();
            ViewModelRef boxMaterialized = ViewFindersKt.M(composer, iconBoxModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.S(setPolicy, composer, boxPolicy);
            ComposerSetters.S(setLocalMap, composer, boxLocalMap);
            SetterHelpers.s(boxKey, composer, setKey, composer, setKeyHash);
            ComposerSetters.S(setModifier, composer, boxMaterialized);
            // The icon's own change bits are passed down in the low 3 bits. 0x1b0 marks the null
            // description and the fixed-size modifier as static.
            IconViews.icon(icon, null, SizeHandOn.size(companion, 24.0F), Themes.h(composer).d, composer,
                    dirty & 0xe | 0x1b0, 0);
            composer.p(true);
            ViewModelRef textColumnModifier = PaddingUtil.H(new WeightModifier(1.0F, true), 14.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = LayoutKt.a(Arrangements.e, Alignments.f0, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            LocalMap columnLocalMap = composer.l();
            ViewModelRef columnMaterialized = ViewFindersKt.M(composer, textColumnModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.S(setPolicy, composer, columnPolicy);
            ComposerSetters.S(setLocalMap, composer, columnLocalMap);
            SetterHelpers.s(columnKey, composer, setKey, composer, setKeyHash);
            ComposerSetters.S(setModifier, composer, columnMaterialized);
            String titleText = StringResources.T(title, composer, dirty >> 3 & 0xe);
            long titleSize = Dp.B(15);
            FontWeight titleWeight = FontWeight.W;
            long titleColor = Themes.h(composer).c;
            TextComposable.b(titleText, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    new TextStyle(titleColor, titleSize, titleWeight, 0L, 0, 0L, 16777208), composer, 0, 24960, 110590);
            String subtitleText = StringResources.T(subtitle, composer, dirty >> 6 & 0xe);
            long subtitleSize = Dp.A(12.5);
            long subtitleColor = Themes.h(composer).g;
            TextStyle subtitleStyle = new TextStyle(subtitleColor, subtitleSize, null, 0L, 0, 0L, 16777212);
            TextComposable.b(subtitleText, PaddingUtil.J(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, subtitleStyle, composer, 48, 24960, 110588);
            composer.p(true);
            IconViews.icon(AccountScreenPartsKt.getChevronRightIcon(), null, SizeHandOn.size(companion, 22.0F), Themes.h(composer).h, composer,
                    432, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeState recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new p7(icon, title, subtitle, onClick, changed, 6);
        }
    }

    public static final void bottomBar(BottomTab selectedTab, x32 onTabSelected, ViewModelRef modifier, Composer composer,
            int changed) {
        onTabSelected.getClass();
        composer.d0(-783389004);
        // The selected tab is compared by ordinal, so a different enum constant with the same
        // ordinal counts as unchanged. The constant 0x180 marks the modifier parameter as static,
        // so it never forces recomposition.
        int dirty = changed | (composer.d(selectedTab.ordinal()) ? 4 : 2) | (composer.h(onTabSelected) ? 32 : 16)
                | 0x180;
        // The body is skipped only when neither the tab nor the callback changed and bit 0 is
        // clear. Mask 0x93 selects those groups, and value 146 means both are unchanged.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier companion = Modifier.a;
            ViewModelRef barModifier = Backgrounds.Q(Backgrounds.o(SizeHandOn.fillMaxWidth(companion, 1.0F),
                    Themes.h(composer).x, RectangleShapeKt.getRectangleShape()), Backgrounds.W);
            ColumnMeasurePolicy columnPolicy = LayoutKt.a(Arrangements.e, Alignments.f0, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            LocalMap localMap = composer.l();
            ViewModelRef columnMaterialized = ViewFindersKt.M(composer, barModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeFactories.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = NodeFactories.f;
            ComposerSetters.S(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeFactories.e;
            ComposerSetters.S(setLocalMap, composer, localMap);
            Integer boxedKey = compoundKey;
            NodeSetter setKey = NodeFactories.g;
            ComposerSetters.S(setKey, composer, boxedKey);
            NodeInit setKeyHash = NodeFactories.h;
            ComposerSetters.P(composer, setKeyHash);
            NodeSetter setModifier = NodeFactories.d;
            ComposerSetters.S(setModifier, composer, columnMaterialized);
            // A divider is drawn as the first child of the column, above the tab row.
            ComposableLambda.c(null, 0.0F, Themes.h(composer).t, composer, 0, 3);
            ViewModelRef rowModifier = SizeHandOn.height(SizeHandOn.fillMaxWidth(companion,
                    1.0F), 58.0F);
            VerticalAlignment verticalAlignment = Alignments.d0;
            RowMeasurePolicy rowPolicy = RememberHolder.a(Arrangements.c, verticalAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            LocalMap rowLocalMap = composer.l();
            ViewModelRef rowMaterialized = ViewFindersKt.M(composer, rowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.S(setPolicy, composer, rowPolicy);
            ComposerSetters.S(setLocalMap, composer, rowLocalMap);
            SetterHelpers.s(rowKey, composer, setKey, composer, setKeyHash);
            ComposerSetters.S(setModifier, composer, rowMaterialized);
            // Vector icons are built once and cached in static fields
            BottomTab homeTab = BottomTab.Home;
            VectorIcon homeIcon;
            if (selectedTab == homeTab) {
                homeIcon = MaterialIcons.filledHome;
                if (homeIcon == null) {
                    IconBuilder builder = new IconBuilder("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int vectorDefault = VectorDefaults.a;
                    SolidColor fill = new SolidColor(PackedColor.b);
                    PathBuilder path = new PathBuilder(1);
                    path.p(10.0F, 20.0F);
                    path.v(-6.0F);
                    path.m(4.0F);
                    path.v(6.0F);
                    path.m(5.0F);
                    path.v(-8.0F);
                    path.m(3.0F);
                    path.n(12.0F, 3.0F);
                    path.n(2.0F, 12.0F);
                    path.m(3.0F);
                    path.v(8.0F);
                    path.f();
                    IconBuilder.d(builder, path.a, fill, 14336);
                    homeIcon = builder.e();
                    MaterialIcons.filledHome = homeIcon;
                }
            } else {
                homeIcon = MaterialIcons.outlinedHome();
            }
            LocalizedString homeLabel = (LocalizedString) TabStrings.home.getValue();
            boolean homeSelected = selectedTab == homeTab;
            // All four tab click lambdas depend only on onTabSelected, so they share the callback
            // bits under mask 0x70. Value 32 means the callback changed and each cached lambda
            // must be rebuilt.
            int callbackBits = dirty & 0x70;
            int homeChanged = callbackBits == 32 ? 1 : 0;
            Object onHomeClick = composer.P();
            ColorValue empty = ComposerSentinels.a;
            // On the first composition the slot holds the empty marker, so the lambda is created
            // and stored. Later passes reuse it until the callback bits report a change.
            if (homeChanged != 0 || onHomeClick == empty) {
                onHomeClick = new TabClickLambda(11, onTabSelected);
                composer.l0(onHomeClick);
            }
            bottomTabItem(homeIcon, homeLabel, homeSelected, (v32) onHomeClick, composer, 6);
            BottomTab radioTab = BottomTab.Radio;
            VectorIcon radioIcon;
            if (selectedTab == radioTab) {
                radioIcon = MaterialIcons.filledRadio;
                if (radioIcon == null) {
                    IconBuilder builder = new IconBuilder("Filled.Radio", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int vectorDefault = VectorDefaults.a;
                    SolidColor fill = new SolidColor(PackedColor.b);
                    PathBuilder path = PathBuilder.c(3.24F, 6.15F);
                    path.h(2.51F, 6.43F, 2.0F, 7.17F, 2.0F, 8.0F);
                    path.v(12.0F);
                    path.i(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.m(16.0F);
                    path.i(1.11F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.n(22.0F, 8.0F);
                    path.i(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                    path.n(8.3F, 6.0F);
                    path.o(8.26F, -3.34F);
                    path.n(15.88F, 1.0F);
                    path.n(3.24F, 6.15F);
                    path.f();
                    path.p(7.0F, 20.0F);
                    path.i(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                    path.s(1.34F, -3.0F, 3.0F, -3.0F);
                    path.s(3.0F, 1.34F, 3.0F, 3.0F);
                    path.s(-1.34F, 3.0F, -3.0F, 3.0F);
                    path.f();
                    path.p(20.0F, 12.0F);
                    path.m(-2.0F);
                    path.v(-2.0F);
                    path.m(-2.0F);
                    path.v(2.0F);
                    path.n(4.0F, 12.0F);
                    path.n(4.0F, 8.0F);
                    path.m(16.0F);
                    path.v(4.0F);
                    path.f();
                    IconBuilder.d(builder, path.a, fill, 14336);
                    radioIcon = builder.e();
                    MaterialIcons.filledRadio = radioIcon;
                }
            } else {
                radioIcon = MaterialIcons.outlinedRadio;
                if (radioIcon == null) {
                    IconBuilder builder = new IconBuilder("Outlined.Radio", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int vectorDefault = VectorDefaults.a;
                    long black;
                    SolidColor fill = new SolidColor(black = PackedColor.b);
                    PathBuilder path = new PathBuilder(1);
                    path.p(20.0F, 6.0F);
                    path.n(8.3F, 6.0F);
                    path.o(8.26F, -3.34F);
                    path.n(15.88F, 1.0F);
                    path.n(3.24F, 6.15F);
                    path.h(2.51F, 6.43F, 2.0F, 7.17F, 2.0F, 8.0F);
                    path.v(12.0F);
                    path.i(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.m(16.0F);
                    path.i(1.11F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.n(22.0F, 8.0F);
                    path.i(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                    path.f();
                    path.p(20.0F, 8.0F);
                    path.v(3.0F);
                    path.m(-2.0F);
                    path.n(18.0F, 9.0F);
                    path.m(-2.0F);
                    path.v(2.0F);
                    path.n(4.0F, 11.0F);
                    path.n(4.0F, 8.0F);
                    path.m(16.0F);
                    path.f();
                    path.p(4.0F, 20.0F);
                    path.v(-7.0F);
                    path.m(16.0F);
                    path.v(7.0F);
                    path.n(4.0F, 20.0F);
                    path.f();
                    IconBuilder.d(builder, path.a, fill, 14336);
                    SolidColor circleFill = new SolidColor(black);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new PathNode.MoveTo(8.0F, 16.48F));
                    nodes.add(new PathNode.RelativeMoveTo(-2.5F, 0.0F));
                    nodes.add(new PathNode.RelativeArcTo(2.5F, 2.5F, 0.0F, true, true, 5.0F, 0.0F));
                    nodes.add(new PathNode.RelativeArcTo(2.5F, 2.5F, 0.0F, true, true, -5.0F, 0.0F));
                    IconBuilder.d(builder, nodes, circleFill, 14336);
                    radioIcon = MaterialIcons.outlinedRadio = builder.e();
                }
            }
            LocalizedString radioLabel = (LocalizedString) TabStrings.radio.getValue();
            boolean radioSelected = selectedTab == radioTab;
            int radioChanged = callbackBits == 32 ? 1 : 0;
            Object onRadioClick = composer.P();
            if (radioChanged != 0 || onRadioClick == empty) {
                onRadioClick = new TabClickLambda(12, onTabSelected);
                composer.l0(onRadioClick);
            }
            bottomTabItem(radioIcon, radioLabel, radioSelected, (v32) onRadioClick, composer, 6);
            BottomTab searchTab = BottomTab.Search;
            VectorIcon searchIcon;
            if (selectedTab == searchTab) {
                searchIcon = MaterialIcons.filledSearch();
                // modifier is replaced by the plain companion modifier on every branch that
                // reaches the search tab. The restart lambda therefore receives the companion
                // modifier, not the caller's, after a full composition; it only receives the
                // caller's modifier when the body is skipped.
                modifier = companion;
            } else {
                searchIcon = MaterialIcons.outlinedSearch;
                if (searchIcon == null) {
                    IconBuilder builder = new IconBuilder("Outlined.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int vectorDefault = VectorDefaults.a;
                    modifier = companion;
                    SolidColor fill = new SolidColor(PackedColor.b);
                    PathBuilder path = new PathBuilder(1);
                    path.p(15.5F, 14.0F);
                    path.m(-0.79F);
                    path.o(-0.28F, -0.27F);
                    path.h(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                    path.h(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                    path.r(3.0F, 5.91F, 3.0F, 9.5F);
                    path.r(5.91F, 16.0F, 9.5F, 16.0F);
                    path.i(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                    path.o(0.27F, 0.28F);
                    path.v(0.79F);
                    path.o(5.0F, 4.99F);
                    path.n(20.49F, 19.0F);
                    path.o(-4.99F, -5.0F);
                    path.f();
                    path.p(9.5F, 14.0F);
                    path.h(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                    path.r(7.01F, 5.0F, 9.5F, 5.0F);
                    path.r(14.0F, 7.01F, 14.0F, 9.5F);
                    path.r(11.99F, 14.0F, 9.5F, 14.0F);
                    path.f();
                    IconBuilder.d(builder, path.a, fill, 14336);
                    searchIcon = builder.e();
                    MaterialIcons.outlinedSearch = searchIcon;
                } else {
                    modifier = companion;
                }
            }
            LocalizedString searchLabel = (LocalizedString) TabStrings.search.getValue();
            boolean searchSelected = selectedTab == searchTab;
            int searchChanged = callbackBits == 32 ? 1 : 0;
            Object onSearchClick = composer.P();
            if (searchChanged != 0 || onSearchClick == empty) {
                onSearchClick = new TabClickLambda(15, onTabSelected);
                composer.l0(onSearchClick);
            }
            bottomTabItem(searchIcon, searchLabel, searchSelected, (v32) onSearchClick, composer, 6);
            BottomTab libraryTab = BottomTab.Library;
            VectorIcon libraryIcon;
            if (selectedTab == libraryTab) {
                libraryIcon = MaterialIcons.filledLibraryMusic;
                if (libraryIcon == null) {
                    IconBuilder builder = new IconBuilder("Filled.LibraryMusic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int vectorDefault = VectorDefaults.a;
                    SolidColor fill = new SolidColor(PackedColor.b);
                    PathBuilder path = new PathBuilder(1);
                    path.p(20.0F, 2.0F);
                    path.n(8.0F, 2.0F);
                    path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.v(12.0F);
                    path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.m(12.0F);
                    path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.n(22.0F, 4.0F);
                    path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.f();
                    path.p(18.0F, 7.0F);
                    path.m(-3.0F);
                    path.v(5.5F);
                    path.i(0.0F, 1.38F, -1.12F, 2.5F, -2.5F, 2.5F);
                    path.r(10.0F, 13.88F, 10.0F, 12.5F);
                    path.s(1.12F, -2.5F, 2.5F, -2.5F);
                    path.i(0.57F, 0.0F, 1.08F, 0.19F, 1.5F, 0.51F);
                    path.n(14.0F, 5.0F);
                    path.m(4.0F);
                    path.v(2.0F);
                    path.f();
                    path.p(4.0F, 6.0F);
                    path.n(2.0F, 6.0F);
                    path.v(14.0F);
                    path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.m(14.0F);
                    path.v(-2.0F);
                    path.n(4.0F, 20.0F);
                    path.n(4.0F, 6.0F);
                    path.f();
                    IconBuilder.d(builder, path.a, fill, 14336);
                    libraryIcon = builder.e();
                    MaterialIcons.filledLibraryMusic = libraryIcon;
                }
            } else {
                libraryIcon = MaterialIcons.outlinedLibraryMusic();
            }
            LocalizedString libraryLabel = (LocalizedString) TabStrings.library.getValue();
            boolean librarySelected = selectedTab == libraryTab;
            int libraryChanged = callbackBits == 32 ? 1 : 0;
            Object onLibraryClick = composer.P();
            if (libraryChanged != 0 || onLibraryClick == empty) {
                onLibraryClick = new TabClickLambda(23, onTabSelected);
                composer.l0(onLibraryClick);
            }
            bottomTabItem(libraryIcon, libraryLabel, librarySelected, (v32) onLibraryClick, composer, 6);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        // This value is captured for the restart lambda. After the body ran it is always the
        // companion modifier, because every branch above reassigns modifier.
        ViewModelRef finalModifier = modifier;
        ScopeState recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new BottomBarRestartLambda(selectedTab, onTabSelected, finalModifier, changed, 29);
        }
    }

    public static final void drawerMenu(AppComponents appComponents, MusicPlaybackController callbacks,
            x32 onScreenSelected, v32 onClose, Composer composer, int changed) {
        callbacks.getClass();
        onScreenSelected.getClass();
        composer.d0(1054910075);
        int dirty = changed | (composer.h(appComponents) ? 4 : 2) | (composer.h(onScreenSelected) ? 256 : 128)
                | (composer.h(onClose) ? 2048 : 1024);
        // 1154 is 2 plus 128 plus 1024, meaning appComponents, onScreenSelected and onClose are
        // all unchanged. The callbacks parameter is left out of the skip test, so changing only
        // that argument never rebuilds the menu.
        if (composer.S(dirty & 1, (dirty & 0x483) != 1154)) {
            Object remembered = composer.P();
            ColorValue empty = ComposerSentinels.a;
            if (remembered == empty) {
                // The dialog visibility flag starts as false and is stored once for the lifetime
                // of this composition slot.
                remembered = StateUtils.P(Boolean.FALSE);
                composer.l0(remembered);
            }
            State showDialog = (State) remembered;
            RetryPolicy localHandler = (RetryPolicy) composer.j(ScreenComposablesKt.getLocalRetryPolicy());
            State userState = StateUtils.s(appComponents.accountManager().getProfile(), composer);
            FillElement fillMaxSize = SizeHandOn.FILL_MAX_SIZE;
            // The list top padding is 12 plus the value read from the composition local, so a
            // value of 24 gives 36.
            ContentPadding contentPadding = PaddingUtil.contentPadding(7, ((Density) composer.j(CompositionLocals.localDensity)).density + 12.0F);
            // The list content lambda is rebuilt whenever any captured input changes: the screen
            // callback, the local handler, the user state, appComponents or onClose. Otherwise it
            // would keep stale references.
            boolean inputsChanged = (dirty & 0x380) == 256 | (composer.h(localHandler) | composer.f(userState));
            boolean invalid = ((dirty & 0xe) == 4 || composer.h(appComponents)) | inputsChanged
                    | (dirty & 0x1c00) == 2048;
            Object listContent = composer.P();
            if (invalid || listContent == empty) {
                z70 content = new z70(localHandler, appComponents, onClose, userState, onScreenSelected, showDialog, 3);
                composer.l0(content);
                listContent = content;
            }
            LazyLists.lazyColumn(fillMaxSize, null, contentPadding, null, null, null, false, null, (x32) listContent, composer, 6,
                    506);
            // Separate group keys for the shown and hidden branches keep slot positions stable
            // when the dialog toggles. p(false) closes whichever group was opened.
            if ((Boolean) showDialog.getValue()) {
                composer.b0(156390497);
                Object onDismiss = composer.P();
                if (onDismiss == empty) {
                    // The dismiss lambda only touches the remembered flag, so it is created once
                    // and never rebuilt.
                    onDismiss = new StateWriteLambda(showDialog, 14);
                    composer.l0(onDismiss);
                }
                infoDialog((v32) onDismiss, composer, 6);
            } else {
                composer.b0(553174631);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        ScopeState recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new DrawerMenuRestartLambda(appComponents, callbacks, onScreenSelected, onClose, changed);
        }
    }

    public static final void drawerPanel(AppComponents appComponents, MusicPlaybackController callbacks,
            v32 onClose, Composer composer, int changed) {
        callbacks.getClass();
        onClose.getClass();
        composer.d0(179669166);
        int dirty = changed | (composer.h(appComponents) ? 4 : 2) | (composer.h(callbacks) ? 32 : 16);
        boolean falseFlag = false;
        // Only appComponents and callbacks take part in the skip test. onClose is not checked, so
        // a new onClose alone does not recompose the panel body.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.P();
            ColorValue empty = ComposerSentinels.a;
            if (remembered == empty) {
                // The coroutine scope is remembered once and shared by the controller, so work it
                // launches survives recomposition.
                remembered = Effects.E(composer);
                composer.l0(remembered);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) remembered;
            int componentsBits = dirty & 0xe;
            // The controller is recreated when appComponents changes, either through the caller
            // bits being 4 or through a detected inequality. A new controller is given the same
            // remembered scope.
            int componentsChanged = componentsBits != 4 && !composer.f(appComponents) ? 0 : 1;
            Object rememberedController = composer.P();
            if (componentsChanged != 0 || rememberedController == empty) {
                rememberedController = new vt(appComponents, scope);
                composer.l0(rememberedController);
            }
            vt controller = (vt) rememberedController;
            int callbacksBits = dirty & 0x70;
            DrawerPanelState panelState = sw3.M(appComponents, callbacks, composer, componentsBits | 0x48 | callbacksBits);
            boolean controllerChanged = composer.h(controller);
            Object effect = composer.P();
            if (controllerChanged || effect == empty) {
                effect = new bd(controller, null, 8);
                composer.l0(effect);
            }
            // The effect is keyed on the controller, so replacing the controller cancels the old
            // effect and starts a new one.
            Effects.l((BiCallback) effect, composer, controller);
            FillElement fillMaxSize = SizeHandOn.FILL_MAX_SIZE;
            ContentPadding contentPadding = PaddingUtil.contentPadding(7, ((Density) composer.j(CompositionLocals.localDensity)).density + 12.0F);
            // falseFlag is constant false, so the middle term is true only when the callbacks bits
            // are 32 or the callbacks object changed.
            boolean invalid = (componentsBits == 4 || composer.h(appComponents))
                    | (callbacksBits == 32 || composer.h(callbacks) ? true : falseFlag) | composer.h(controller)
                    | composer.h(panelState);
            Object listContent = composer.P();
            if (invalid || listContent == empty) {
                me content = new me(appComponents, controller, panelState, onClose, callbacks, 5);
                composer.l0(content);
                listContent = content;
            }
            LazyLists.lazyColumn(fillMaxSize, null, contentPadding, null, null, null, false, null, (x32) listContent, composer, 6,
                    506);
        } else {
            composer.V();
        }
        ScopeState recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new lu3(appComponents, callbacks, onClose, changed, 0);
        }
    }
}
