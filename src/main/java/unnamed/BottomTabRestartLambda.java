/*
 * Keeps the icon, label, selection and click handler of one DrawerComposables.bottomTabItem call
 * so the composition can repeat it. invoke accepts only kind 3 and throws IllegalStateException
 * for any other kind; it ignores its second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Restart blocks of four-argument composables. Kind 3 recomposes DrawerComposables.bottomTabItem. */
public final class BottomTabRestartLambda implements BiCallback {
    public final VectorIcon icon;
    public final LocalizedString label;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public BottomTabRestartLambda(VectorIcon icon, LocalizedString label, boolean selected, Function0 onClick, int changed, int kind) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind != 3) {
            throw new IllegalStateException("No restart block of kind " + kind);
        }
        // As in the other restart blocks, changed | 1 sets the lowest flag bit before
        // ComposeHelpers.spreadBits. The call's result is discarded and Unit is returned.
        DrawerComposables.bottomTabItem(icon, label, selected, onClick, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
