package unnamed;

/**
 * MediaHeader's companion object (MediaHeader.DEFAULT). The files call none of its members, so it
 * holds none.
 */
public final class MediaHeaderDefaults {
}
