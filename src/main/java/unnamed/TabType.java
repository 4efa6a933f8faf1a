/*
 * Lets any enum serve as a pager key, with its own name() meeting this one.
 */
package unnamed;

/** The tab the navigation host's pager shows when its back stack is empty (the home's Tab), named as the pager keys it. */
public interface TabType {
    String name();
}
