package unnamed;

/** An entry tied to a point in time (TimeOffset holds a fixed offset). */
public interface TimedEntry {
}
