package unnamed;

/** A function of no arguments under the name the rows' click callbacks and node factories take (get). */
public interface Provider extends ResourceProvider {
}
