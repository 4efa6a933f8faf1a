package unnamed;

/**
 * The click handlers of the bottom bar's tabs: each hands its tab to the bar's onTabSelected.
 * The kind says which tab (11 Home, 12 Radio, 15 Search, 23 Library).
 */
public final class TabClickLambda implements v32 {
    public final int kind;
    public final x32 onTabSelected;

    public TabClickLambda(int kind, x32 onTabSelected) {
        this.kind = kind;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public Object invoke() {
        BottomTab tab;
        switch (kind) {
            case 11:
                tab = BottomTab.Home;
                break;
            case 12:
                tab = BottomTab.Radio;
                break;
            case 15:
                tab = BottomTab.Search;
                break;
            case 23:
                tab = BottomTab.Library;
                break;
            default:
                throw new IllegalStateException("No tab click of kind " + kind);
        }
        onTabSelected.invoke(tab);
        return kotlin.Unit.INSTANCE;
    }
}
