package unnamed;

/** The state of a search screen, which its results list (StateMachineFunction kind 7) hands to its rows. */
public final class StateHolder2 {
}
