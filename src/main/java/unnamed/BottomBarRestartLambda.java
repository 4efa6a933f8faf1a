package unnamed;

/** Restart blocks of three-argument composables. Kind 29 recomposes DrawerComposables.bottomBar. */
public final class BottomBarRestartLambda implements BiCallback {
    public final BottomTab selectedTab;
    public final x32 onTabSelected;
    public final ViewModelRef modifier;
    public final int changed;
    public final int kind;

    public BottomBarRestartLambda(BottomTab selectedTab, x32 onTabSelected, ViewModelRef modifier, int changed, int kind) {
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind != 29) {
            throw new IllegalStateException("No restart block of kind " + kind);
        }
        DrawerComposables.bottomBar(selectedTab, onTabSelected, modifier, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
