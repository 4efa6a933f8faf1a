package unnamed;

/** Compose's MutableState as the media screens type it: a ReadableState that can also be replaced (HolderState). */
public interface MutableState extends LookupResult, ReadableState {
}
