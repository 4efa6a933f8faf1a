/*
 * Calls topBar with the wrapped composer between flush and sync, passing 0 for changed. With
 * defaults 1 it passes false even when divider is true; with defaults 0 it passes divider as is.
 */
package unnamed;

/**
 * topBar(divider, content): a screen's top bar holding content, a block of the bar's RowScope
 * (MediaRowsHandOn.topBar); bit 0 of defaults leaves divider out (no divider).
 */
public final class ScaffoldHelper {
    private ScaffoldHelper() {
    }

    public static void topBar(boolean divider, Object content, Composer composer, int changed, int defaults) {
        composer.flush();
        MediaRowsHandOn.topBar((defaults & 1) == 0 && divider, ComposeBridge.content(content), composer.real, 0);
        composer.sync();
    }
}
