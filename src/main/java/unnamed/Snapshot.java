package unnamed;

/** A state captured at one moment, which a Matcher can test. */
public class Snapshot {
}
