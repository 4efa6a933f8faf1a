package unnamed;

/** Compose's State as the media screens type it (a collected or produced value whose reads composition tracks). */
public interface ReadableState extends ReadOnlyState {
}
