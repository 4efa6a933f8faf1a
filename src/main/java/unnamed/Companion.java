package unnamed;

/** A custom command sent to a player with PlayerApi.sendCustom. */
public final class Companion {
}
