package unnamed;

/** Asked, on each backend request, whether the device may be named to the backend. */
public interface ListenerRegistry extends Callback {
}
