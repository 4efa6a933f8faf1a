/*
 * Holds two shared schema objects that are created once, when the class loads.
 */
package unnamed;

public abstract class SharedHolders {

    public static final SchemaSet primarySchema = new SchemaSet(new SchemaSource(0));
    public static final SchemaRegistry secondarySchema = new SchemaRegistry();
}
