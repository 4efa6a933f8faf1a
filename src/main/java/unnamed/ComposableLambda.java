/*
 * Bridges Java composables to Compose's composable-lambda runtime and modifiers. The constructor
 * wraps a block through ComposeBridge.content into a fresh composableLambdaInstance, while F
 * remembers one under its key across recompositions; composableLambda and the other classes'
 * helpers all go through F. The clickable helpers turn Kotlin default masks into real arguments
 * and adapt Java callbacks into functions that return Unit. The Snackbar token values are read
 * once, when the class is initialised.
 */
package unnamed;

import androidx.compose.material3.tokens.SnackbarTokens;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.Role;

/**
 * Compose's ComposableLambda (a composable block kept across recompositions) that the Java code
 * builds with `new ComposableLambda(block, tracked, key)`; the block takes this app's Composer
 * and is bridged to the real one. Static members as the Java composables call them: F
 * rememberComposableLambda, o Modifier.clickable, and the Snackbar tokens of Material 3 (A
 * ContainerElevation in dp, B ContainerShape, x ActionLabelTextColor, z ContainerColor, C
 * IconColor, D SupportingTextColor).
 */
public final class ComposableLambda extends IconComposable {
    /** SnackbarTokens.ContainerElevation (Level3); its getter's name is mangled, so the value is given. */
    public static final float A = 6.0F;
    public static final ShapeToken B = new ShapeToken(SnackbarTokens.INSTANCE.getContainerShape());
    public static final ColorToken x = new ColorToken(SnackbarTokens.INSTANCE.getActionLabelTextColor());
    public static final ColorToken z = new ColorToken(SnackbarTokens.INSTANCE.getContainerColor());
    public static final ColorToken C = new ColorToken(SnackbarTokens.INSTANCE.getIconColor());
    public static final ColorToken D = new ColorToken(SnackbarTokens.INSTANCE.getSupportingTextColor());

    public ComposableLambda(Object block, boolean tracked, int key) {
        // Not remembered: each construction makes a new instance, unlike F.
        super(ComposableLambdaKt.composableLambdaInstance(key, tracked, ComposeBridge.content(block)));
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static IconComposable F(int key, Object block, Composer composer) {
        IconComposable lambda = IconComposable.of(ComposableLambdaKt.rememberComposableLambda(key, true, ComposeBridge.content(block), composer.real, 0));
        // Synced after Compose has used the real composer.
        composer.sync();
        return lambda;
    }

    /** Modifier.clickable as o(), for callers that pass an Action. */
    public static ViewModelRef clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Role role, Action onClick, int mask) {
        // Bit 0 of the mask forces enabled to true, and bit 1 drops the label. Mask 3 gives an
        // enabled click with a null label, whatever was passed.
        return ViewModelRef.of(ComposeThin.clickable(modifier, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** showDivider as c(). */
    public static void c(androidx.compose.ui.Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        showDivider(modifier, thickness, color, composer, changed, defaults);
    }

    /**
     * Modifier.clickable as o() for callers that give a role (a SemanticsRole) or a plain function
     * of no arguments as onClick.
     */
    public static ViewModelRef o(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object role,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        // Bit 2 of the mask or a null role gives -1 as the role. Otherwise role must be a
        // SemanticsRole, or the cast throws ClassCastException.
        int roleValue = (mask & 4) != 0 || role == null ? -1 : ((SemanticsRole) role).value;
        return ViewModelRef.of(ComposeHandOn.clickable(modifier, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel,
                roleValue, () -> {
                    onClick.invoke();
                    return kotlin.Unit.INSTANCE;
                }));
    }

    public static IconComposable composableLambda(int key, Object block, Composer composer) {
        return F(key, block, composer);
    }

    /**
     * material3 HorizontalDivider(modifier, thickness, color) with Kotlin's default mask: bit 0
     * modifier (none), 1 thickness (DividerDefaults.Thickness), 2 color (DividerDefaults.color).
     */
    public static void showDivider(androidx.compose.ui.Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // Flushes the wrapper before Compose takes the real composer, and syncs it afterwards.
        composer.flush();
        // A null modifier is treated like bit 0 and becomes Modifier.Companion. Bit 1 passes a
        // thickness of 0.0F and bit 2 passes ComposeThin.unspecifiedColor(); 0 goes as the changed
        // flags.
        ListSectionViews.divider((defaults & 1) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                (defaults & 2) != 0 ? 0.0F : thickness,
                (defaults & 4) != 0 ? ComposeThin.unspecifiedColor() : color, composer.real, 0);
        composer.sync();
    }

    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick) with Kotlin's default mask: bit 0
     * enabled (true), 1 onClickLabel, 2 role (none), 3 onClick.
     */
    public static ViewModelRef o(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Role role, Callback onClick, int mask) {
        // A role is not passed on: none of the callers gives one.
        return ViewModelRef.of(ComposeThin.clickable(modifier, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }));
    }
}
