/*
 * Carries the localized label of an item, and nothing else about it.
 */
package unnamed;

/** An item whose title is a string resource (its label), shown by ComposeSwitchLambda case 2. */
public final class ItemHolder {
    public final LocalizedString label;

    public ItemHolder(LocalizedString label) {
        this.label = label;
    }
}
