package unnamed;

/** Where the parts of a format go, in order. */
public interface Source2 {
    void add(Object part);
}
