package unnamed;

/** A value source that the updater is handed; it reads it when it needs it. */
public interface DispatcherSource {
}
