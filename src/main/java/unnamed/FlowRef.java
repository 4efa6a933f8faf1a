package unnamed;

/** What the API client reads the time of a fetched config from. */
public interface FlowRef {
}
