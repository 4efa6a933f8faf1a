/*
 * Keeps drawerRow's icon, strings and click callback so the composer can call drawerRow again when
 * its scope is invalidated. Only kind 6 is handled; any other throws when the restart runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Restart blocks of four-argument composables. Kind 6 recomposes DrawerComposables.drawerRow. */
public final class DrawerRowRestartLambda implements BiCallback {
    public final VectorIcon icon;
    public final LocalizedString title;
    public final LocalizedString subtitle;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public DrawerRowRestartLambda(VectorIcon icon, LocalizedString title, LocalizedString subtitle, Function0 onClick, int changed, int kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind != 6) {
            throw new IllegalStateException("No restart block of kind " + kind);
        }
        // Bit 0 of changed forces the restarted row to run its body instead of skipping on equal
        // arguments.
        DrawerComposables.drawerRow(icon, title, subtitle, onClick, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
