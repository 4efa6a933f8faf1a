package unnamed;

/** The settings a media-store reader is made with; it reads no member of them. */
public interface MediaStoreSettings {
}
