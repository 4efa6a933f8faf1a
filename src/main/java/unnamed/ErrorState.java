package unnamed;

/** A player's state of having failed, as PlayerApi.getErrorState returns it. */
public final class ErrorState {
}
