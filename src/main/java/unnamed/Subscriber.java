package unnamed;

/** One party that follows a source's changes once registered. */
public interface Subscriber {
}
