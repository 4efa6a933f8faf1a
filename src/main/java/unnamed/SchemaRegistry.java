package unnamed;

/** The secondary schema holder SharedHolders makes once; nothing reads a member of it. */
public final class SchemaRegistry {
}
