/*
 * Draws an icon through IconViews.icon with no content description; the scope and changed
 * arguments are ignored, and changed flags of 0 are always passed on.
 */
package unnamed;

/**
 * An icon of a given size inside a content block (ComposableLambda3Impl's icon slots): material3's
 * Icon with Modifier.size(size dp). show(scope, icon, size, tint, composer, changed, defaults):
 * defaults bit 2 leaves the tint at Icon's default (the content colour).
 */
public final class ScopedIcon {
    private ScopedIcon() {
    }

    public static void show(ComposeScope scope, Object icon, float size, long tint, Composer composer, int changed, int defaults) {
        // Only the value 4 of defaults counts: defaults 6 passes 8, while defaults 3 passes 0.
        IconViews.icon(icon, null, SizeKt.j(Modifier.a, size), tint, composer, 0, (defaults & 4) != 0 ? 8 : 0);
    }
}
