/*
 * A named marker whose toString is its name; since it has no equals, two Tags with one name stay
 * distinct.
 */
package unnamed;

/** A marker that tells apart what carries it; Constants.DEFAULT is the one used when none is given. */
public final class Tag {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
