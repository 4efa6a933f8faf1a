package unnamed;

/** Carries out one kind of request made to the playback service. */
public interface RequestHandler {
}
