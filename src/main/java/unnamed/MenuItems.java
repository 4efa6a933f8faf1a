/*
 * A static helper that appends a MenuItem to the list being built and only then hands node to
 * composer.p.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * add(label, action, entries, composer, node): adds an overflow menu's entry (a MenuItem) to the
 * entries it builds, as the last step of the composer's group that built it, which it ends
 * (composer.p(node): false a replace group).
 */
public final class MenuItems {
    /**
     * Private, so the class only holds static methods.
     */
    private MenuItems() {
    }

    public static void add(String label, Function0 action, List entries, Composer composer, boolean node) {
        entries.add(new MenuItem(label, action));
        composer.p(node);
    }
}
