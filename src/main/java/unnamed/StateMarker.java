package unnamed;

/** A state told apart by identity: each marker is one shared instance, such as IdleSingleton.INSTANCE. */
public abstract class StateMarker {
}
