/*
 * Four destinations; their declaration order is the bar's order, so reordering them reorders the
 * bar.
 */
package unnamed;

/** The tabs of the bottom bar (DrawerComposables.bottomBar), in the bar's order. */
public enum BottomTab implements Destination {
    Home,
    Radio,
    Search,
    Library
}
