/*
 * Wraps Compose's remembered composable lambdas so Java composables can call and compare them, and
 * holds a few header and picture helpers. of() hands out one wrapper per lambda from a weak cache;
 * the invoke overloads accept either composer type, unwrap it through realComposer and forward
 * with the changed flags as an Integer. The static helpers build header text or forward picture
 * and header calls to their composables.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Compose's ComposableLambda (a remembered composable block) as the Java composables type it. It
 * may be called with this app's Composer wrapper or with the real composer, and hands the call on
 * to the real lambda.
 */
public class IconComposable implements BiCallback, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    /**
     * Weak keys let an unused lambda drop out; the value is weak too, because each wrapper holds
     * its lambda strongly and a strong value would keep its own key alive for good.
     */
    private static final Map<androidx.compose.runtime.internal.ComposableLambda, WeakReference<IconComposable>> WRAPPERS = new WeakHashMap<>();

    public final androidx.compose.runtime.internal.ComposableLambda real;

    protected IconComposable(androidx.compose.runtime.internal.ComposableLambda real) {
        this.real = real;
    }

    /** The names of a list of artists (ArtistInfo's names, or the texts themselves) joined by commas, as a header shows them. */
    public static String joinNames(java.util.List names) {
        StringBuilder joined = new StringBuilder();
        // A null list gives an empty string, and a null element is written as "null". Example: [an
        // ArtistInfo named A, "B"] gives "A, B".
        for (Object name : names == null ? java.util.Collections.emptyList() : names) {
            if (joined.length() > 0) {
                joined.append(", ");
            }
            joined.append(name instanceof ArtistInfo ? ((ArtistInfo) name).name : String.valueOf(name));
        }
        return joined.toString();
    }

    /** One wrapper for each real lambda, so a remembered lambda stays the same instance. */
    public static IconComposable of(androidx.compose.runtime.internal.ComposableLambda real) {
        // WeakHashMap is not thread-safe, so lookup and insert share one lock; when the old
        // wrapper has been collected a new one is made and its entry overwritten.
        synchronized (WRAPPERS) {
            WeakReference<IconComposable> ref = WRAPPERS.get(real);
            IconComposable wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new IconComposable(real);
                WRAPPERS.put(real, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    static androidx.compose.runtime.Composer realComposer(Object composer) {
        // Any other object is cast to the Compose composer and throws ClassCastException if it is
        // not one.
        return composer instanceof Composer ? ((Composer) composer).real : (androidx.compose.runtime.Composer) composer;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must be an Integer; a null or another type throws when it is cast or unboxed.
        return real.invoke(realComposer(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        return real.invoke(first, realComposer(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        return real.invoke(first, second, realComposer(composer), (Integer) changed);
    }

    @Override
    public boolean equals(Object other) {
        // A wrapper equals another wrapper of an equal lambda and also the bare lambda itself;
        // hashCode is the lambda's, so both land in the same hash bucket.
        return other instanceof IconComposable ? real.equals(((IconComposable) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    /** A picture loaded from its address, filling its box, cut to the shape (ImageComposable.c), as the media screens call it. */
    public static void show(String url, ShapeValue shape, androidx.compose.ui.layout.ContentScale contentScale, Composer composer, int changed,
            int defaults) {
        ImageComposable.c(url, shape.real, contentScale, composer, changed);
    }

    /** show() without a default mask. */
    public static void showImage(String url, ShapeValue shape, androidx.compose.ui.layout.ContentScale contentScale, Composer composer,
            int changed) {
        ImageComposable.c(url, shape.real, contentScale, composer, changed);
    }

    /** A header: the title and the names (joinNames) in the palette's colours, the content below (ThemePaletteKt.themedHeader). */
    @SuppressWarnings("unchecked")
    public static void render(String title, java.util.List names, Palette palette, ComposableFunction3 content, Composer composer, int changed) {
        // The header gets 0 as its changed flags, so Compose compares every argument itself;
        // content is converted by ComposeBridge.content before the cast.
        ThemePaletteKt.themedHeader(title, names, palette, (Function3) ComposeBridge.content(content), composer.real, 0);
    }
}
