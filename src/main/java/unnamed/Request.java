package unnamed;

/** A request waiting in a queue to be handled. */
public interface Request {
}
