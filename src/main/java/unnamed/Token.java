package unnamed;

/** A search term as the search screen hands it on. */
public interface Token {
}
