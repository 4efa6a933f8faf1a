/*
 * create gives a mutable list builder to add elements to; build then returns that builder as
 * Kotlin's read-only list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's buildList steps as the Java code calls them: a list to add to, then its read-only form. */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static List create() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }
}
