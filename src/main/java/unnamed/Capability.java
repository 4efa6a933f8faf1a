package unnamed;

/** Something an object can do; NoopImpl is the one that does nothing beyond being one. */
public interface Capability {
}
