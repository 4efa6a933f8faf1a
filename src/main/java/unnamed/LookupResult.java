package unnamed;

/** Compose's MutableState under the name the screens use: a ReadOnlyState that can also be replaced. */
public interface LookupResult extends MutableValue, ReadOnlyState, ImportSource {
}
