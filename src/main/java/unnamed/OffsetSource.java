/*
 * Returns two floats packed in one long, laid out as PackedOffset does.
 */
package unnamed;

/** Something with a position, packed as Compose packs an Offset. */
public interface OffsetSource {
    long offset();
}
