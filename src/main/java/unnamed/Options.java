package unnamed;

/** The options a player is given with applyOptions/setOptions. The files read none of them yet. */
public final class Options {
}
