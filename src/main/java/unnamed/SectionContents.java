/*
 * Builds three composable captions that differ only in their text source and key. Each one runs
 * its supplier on every composition, resolves the result as a string resource and draws it with
 * ShowCaption.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The library lists' captions (MultiLambda kinds 14 and 15): primaryHeader over a profile's
 * playlists (mx_playlists), secondaryHeader over its follows (mx_following), and emptyPlaceholder
 * under a library without playlists of its own (mx_empty_playlists).
 */
public final class SectionContents {
    public static final IconComposable primaryHeader = caption(() -> new StringResourceProvider2(21).get(), 1290311711);
    public static final IconComposable secondaryHeader = caption(() -> new ResourceSwitch(10).getResource(), 1290311712);
    public static final IconComposable emptyPlaceholder = caption(() -> new StringResourceFactory(23).create(), 1290311713);

    private SectionContents() {
    }

    private static IconComposable caption(java.util.function.Supplier<Object> text, int key) {
        // The item argument is ignored, so a caption reads the same over any list; both calls
        // receive changed flags of 0.
        return new ComposableLambda((Function3<Object, Object, Object, Object>) (item, composer, changed) -> {
            Composer wrapper = (Composer) composer;
            ComposeMediaUiKt.ShowCaption(StringResources.string((RemoteCall) text.get(), wrapper, 0), wrapper, 0);
            return kotlin.Unit.INSTANCE;
        }, true, key);
    }
}
