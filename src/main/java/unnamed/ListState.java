package unnamed;

/** The state of the list of items that plays, as the screens and the session follow it. */
public class ListState {
}
