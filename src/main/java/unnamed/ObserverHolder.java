package unnamed;

/** A holder of a composable observer function, as ObserverWrapper is one. */
public interface ObserverHolder {
}
