/*
 * Forwards a Java chip call to LambdaHandOn.choiceChip on the real composer, wrapping the Provider
 * as a Kotlin lambda that returns Unit.
 */
package unnamed;

/** drawChip(item, label, selected, onClick): a material3 FilterChip that picks the item (LambdaHandOn.choiceChip). */
public final class ComposeSurface {
    private ComposeSurface() {
    }

    public static void drawChip(ItemModel item, String label, boolean selected, Provider onClick, Composer composer, int changed) {
        // flush first hands any pending restart block on to its scope, and sync afterwards
        // refreshes the cached fields after the Kotlin call has moved the composer.
        composer.flush();
        LambdaHandOn.choiceChip(label, selected, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer.real, 0);
        composer.sync();
    }
}
