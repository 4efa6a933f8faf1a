// Stands in for media3's Metadata.Entry (androidx.media3.common), which is not served.
package unnamed;

/** One piece of metadata that a media container carries, such as a motion photo's layout. */
public interface MetadataEntry {
}
