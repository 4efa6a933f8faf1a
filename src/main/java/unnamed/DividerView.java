package unnamed;

/** material3's HorizontalDivider as some screens call it: ComposableLambda.showDivider. */
public final class DividerView {
    private DividerView() {
    }

    /** Default mask: bit 0 modifier, 1 thickness, 2 color take the divider's defaults. */
    public static void show(androidx.compose.ui.Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposableLambda.showDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
