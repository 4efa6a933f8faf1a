/*
 * Passes a column list to ComposeHandOn, taking only the modifier and contentPadding from the
 * caller. The content is wrapped so that it receives each LazyListScope as a ListBuilder.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LazyColumn as the media screens call it: lazyColumn(modifier, state, contentPadding, five more of
 * the list's parameters, content, composer, changed, defaults), content a function of the
 * LazyListScope (a Callback or any other Function1), which it gets as a ListBuilder. The mask's bits follow LazyColumn's own
 * parameter list (0 modifier, 1 state, 2 contentPadding, 3 reverseLayout, 4 verticalArrangement,
 * 5 horizontalAlignment, 6 flingBehavior, 7 userScrollEnabled, 8 overscrollEffect); bits 1 and
 * 3-8 must be set: the list takes those at its own defaults.
 */
public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, ContentPadding contentPadding, Object defaulted1,
            Object defaulted2, Object defaulted3, boolean defaulted4, Object defaulted5, Function1 content, Composer composer, int changed,
            int defaults) {
        // 0x1FA sets every required bit. For example, defaults 0x1FB also passes and defaults the
        // modifier too, while 0x0FA throws because the overscroll bit is clear.
        if ((defaults & 0x1FA) != 0x1FA) {
            throw new IllegalArgumentException("lazyColumn takes the state, arrangement, alignment and scrolling at their defaults");
        }
        composer.flush();
        // A set bit and a null argument both mean the default. No modifier becomes
        // Modifier.Companion, and bit 2 or a null padding selects the padding from PaddingUtil.
        ComposeHandOn.lazyColumn((defaults & 1) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : ViewModelRef.real(modifier),
                (defaults & 4) != 0 || contentPadding == null ? PaddingUtil.j(15, 0.0F) : contentPadding.real,
                (Function1<LazyListScope, Unit>) scope -> {
                    // A new ListBuilder wraps the scope each time the content is called.
                    content.invoke(new ListBuilder(scope));
                    return Unit.INSTANCE;
                }, composer.real, 0);
        composer.sync();
    }
}
