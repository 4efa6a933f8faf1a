/*
 * Wraps a real LazyListScope so Java list code can add rows. Each content lambda passes through
 * ComposeBridge.content once before it reaches the real scope. The static helpers decode Kotlin
 * default masks and call the real scope directly. The overridden LazyListScope methods wrap the
 * content and forward it. Because each path wraps only once, content is never bridged twice.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The LazyListScope a LazyColumn's content fills, as the Java list contents take it: item(builder,
 * key, content, mask) is LazyListScope.item with Kotlin's default mask (bit 0 key, bit 1
 * contentType: both null when set), items(count, key, contentType, itemContent) is
 * LazyListScope.items. Content blocks reach Compose through ComposeBridge. It is a LazyListScope
 * itself, handing each call on to the real one, so a content that takes either gets it (LazyLists).
 */
public final class ListBuilder implements LazyListScope {
    public final LazyListScope real;

    public ListBuilder(LazyListScope real) {
        this.real = real;
    }

    /**
     * With mask 1 the key is dropped: item(b, "header", c, 1) adds a row with a null key, while
     * mask 0 keeps "header". The content type is always null here.
     */
    public static void item(ListBuilder builder, Object key, Object content, int mask) {
        // No caller passes a content type, so the second bit only confirms the default.
        builder.real.item((mask & 1) != 0 ? null : key, null, (Function3) ComposeBridge.content(content));
    }

    /** LazyListScope.items; a null key keeps the list's own (position) keys, a null contentType the default (none). */
    public void items(int count, Function1 key, Function1 contentType, Object itemContent) {
        // A null contentType is replaced by a function that returns null for every index instead
        // of being passed on; key is forwarded as given, including null.
        real.items(count, key, contentType != null ? contentType : (Function1<Integer, Object>) index -> null,
                (Function4) ComposeBridge.content(itemContent));
    }

    /** item(key, contentType, content) with Kotlin's default mask (bit 0 key: null when set), as the search list calls it. */
    public static void item(ListBuilder builder, Object key, Object contentType, Object content, int mask) {
        // Only bit 0 is read, so a contentType passed here reaches the real scope whatever the
        // mask's other bits say.
        builder.real.item((mask & 1) != 0 ? null : key, contentType, (Function3) ComposeBridge.content(content));
    }

    /** items(count, key, contentType, itemContent) with Kotlin's default mask; a null contentType is the default (none). */
    public static void items(ListBuilder builder, int count, Object key, Object contentType, Object itemContent, int mask) {
        // The untyped key and contentType are cast to Function1, so a non-function argument fails
        // with ClassCastException.
        builder.items(count, (Function1) key, (Function1) contentType, itemContent);
    }

    /** items under the name some lists call it. */
    public void addItems(int count, Function1 key, Function1 contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** items(count) with the list's own keys and no content type. */
    public static void renderItems(ListBuilder builder, int count, Object itemContent) {
        // Passes a null key and a null contentType, so rows are keyed by position and items
        // supplies its null-returning content type.
        builder.items(count, null, null, itemContent);
    }

    /** item(key, content) with Kotlin's default mask (bit 0 key, bit 1 contentType). */
    public static void renderHeader$default(ListBuilder builder, Object key, Object content, int mask) {
        item(builder, key, content, mask);
    }

    @Override
    public void item(Object key, Object contentType, Function3 content) {
        // Reached when Kotlin content code uses this builder as its LazyListScope; the content is
        // bridged before it is forwarded.
        real.item(key, contentType, (Function3) ComposeBridge.content(content));
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        // Unlike the instance items above, this forwards a null contentType unchanged.
        real.items(count, key, contentType, (Function4) ComposeBridge.content(itemContent));
    }

    @Override
    public void stickyHeader(Object key, Object contentType, Function4 content) {
        real.stickyHeader(key, contentType, (Function4) ComposeBridge.content(content));
    }
}
