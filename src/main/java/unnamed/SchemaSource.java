/*
 * Holds only an int kind, final and set by the constructor.
 */
package unnamed;

/** Where a schema set's schemas come from, by kind (SharedHolders makes kind 0). */
public final class SchemaSource {
    public final int kind;

    public SchemaSource(int kind) {
        this.kind = kind;
    }
}
