package unnamed;

/** The end of a format's optional section. */
public final class Terminator {
}
