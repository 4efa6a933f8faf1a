package unnamed;

/** Decides what plays when a controller of the session replaces the queue. */
public interface SetItemsHandler {
}
