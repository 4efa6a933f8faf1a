/*
 * Java entry to the choice list. It calls listSection between the wrapper's flush and sync on the
 * real composer, passing 0 in place of the caller's changed flags.
 */
package unnamed;

import java.util.List;

/** The list of choices of ComposeSwitchLambda case 7 (ListSectionViews.listSection) as the Java composables call it. */
public final class ListSection {
    private ListSection() {
    }

    public static void show(List items, String selected, Callback onSelect, Composer composer, int changed) {
        composer.flush();
        ListSectionViews.listSection(items, selected, onSelect, composer.real, 0);
        composer.sync();
    }
}
