package unnamed;

/** The settings a component bundle (ComponentBundle) is built with; it reads no member of them. */
public interface Config {
}
