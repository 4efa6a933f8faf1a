package unnamed;

/** What a Handle holds until it is released. */
public interface HandleResult {
}
