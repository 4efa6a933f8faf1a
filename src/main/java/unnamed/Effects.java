/*
 * Wraps Compose's effect functions for the Java composables. Each wrapper calls the EffectsKt
 * function with the wrapped Compose composer (composer.real) and a changed mask of 0, then calls
 * composer.sync() before it returns. The keyed effects (LaunchedEffect with one or two keys, and
 * DisposableEffect) restart when a key changes, as Compose defines. The callback types are cast to
 * Kotlin's Function1 or Function2, so at run time they must implement those interfaces or the cast
 * throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's effects as the Java composables call them: l LaunchedEffect(key, block), i
 * DisposableEffect(key, effect), E the scope rememberCoroutineScope keeps; n is the marker a
 * segment list uses for "closed" (see ComposeHelpers.unwrapSegment).
 */
public final class Effects {
    /**
     * Only the identity of this object matters: it keeps Object.equals, so nothing else equals it.
     * toString only names it.
     */
    public static final Object n = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private Effects() {
    }

    /**
     * This does the same as launchedEffect, so a BiCallback passed here must also be a Function2.
     */
    public static void l(BiCallback block, Composer composer, Object key) {
        launchedEffect((Function2) block, composer, key);
    }

    /** LaunchedEffect(key, block) for a suspend block typed as Kotlin's Function2. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
        composer.sync();
    }

    public static void i(Object key, ArgCallback effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer.real, 0);
        composer.sync();
    }

    public static CoroutineScopeRef E(Composer composer) {
        // The scope is tied to the composition, and EmptyCoroutineContext adds no context elements
        // of its own. Each call builds a new scope, so the caller must remember the result.
        return new CoroutineScopeRef(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real));
    }

    /** LaunchedEffect(key, block) as the home screen calls it. */
    public static void launched(SuspendBlock block, Composer composer, Object key) {
        launchedEffect((Function2) block, composer, key);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedWith(Object key1, Object key2, SuspendBlock block, Composer composer) {
        // In this two-key form the block restarts when either key changes, with keys compared by
        // equals.
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer.real, 0);
        composer.sync();
    }

    /** The scope rememberCoroutineScope keeps (the caller remembers it), as the home screen names it. */
    public static CoroutineScopeRef rememberScope(Composer composer) {
        // This is the same call as E.
        return E(composer);
    }

    /**
     * The account's library in a section (HomeScreenKt.TabContent): the loader's page, each item opening through
     * onItem; the other slots are the section's actions (sign in, sort, filter), unused while the page has no lists.
     */
    public static void accountLibrary(Gridlines loader, MusicPlaybackController playback, MenuIndicator indicator, ResourceProvider subtitle,
            ResourceProvider sortButton, Callback onItem, SuspendBlock trailingActions, Composer composer, int changed) {
        // A new SectionContent for Section.Account is built on every call and invoked at once with
        // the caller's composer and changed mask.
        new SectionContent(loader, playback, Section.Account, sortButton, onItem, trailingActions).invoke(composer, changed);
    }

    /** isSystemInDarkTheme(). */
    public static boolean isDarkTheme(Composer composer) {
        // Reads the system's night-mode setting through Compose. The 0 mask gives Compose no
        // stability hints.
        boolean dark = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer.real, 0);
        composer.sync();
        return dark;
    }
}
