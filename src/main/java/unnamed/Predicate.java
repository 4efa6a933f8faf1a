package unnamed;

/** What a Matcher is asked to match. */
public interface Predicate {
}
