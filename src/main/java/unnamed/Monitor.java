package unnamed;

/** The lock that a store's writes hold, so a write and a finish do not overlap. */
public final class Monitor {
}
