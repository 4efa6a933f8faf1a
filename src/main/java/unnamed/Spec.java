package unnamed;

/** What kind of results a search asks for. */
public interface Spec {
}
