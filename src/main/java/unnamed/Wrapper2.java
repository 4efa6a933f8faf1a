package unnamed;

/** One part of a format: a literal character or a field. */
public final class Wrapper2 {
    public final Object part;

    public Wrapper2(Object part) {
        this.part = part;
    }
}
