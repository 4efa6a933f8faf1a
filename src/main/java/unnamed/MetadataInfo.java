package unnamed;

/** What PlayerApi.getMetadataInfo tells about the media loaded. The files read none of it yet. */
public final class MetadataInfo {
}
