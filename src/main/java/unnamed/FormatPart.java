/*
 * Holds one format part as an untyped object, fixed when it is constructed.
 */
package unnamed;

/** One part of a format: a literal character or a field. */
public final class FormatPart {
    public final Object part;

    public FormatPart(Object part) {
        this.part = part;
    }
}
