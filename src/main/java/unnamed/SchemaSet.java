/*
 * Wraps one SchemaSource in a final field set by the constructor.
 */
package unnamed;

/** The schemas one source gives (SharedHolders keeps the primary one). */
public final class SchemaSet {
    public final SchemaSource source;

    public SchemaSet(SchemaSource source) {
        this.source = source;
    }
}
