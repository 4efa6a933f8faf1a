package unnamed

/** A player as the media session drives it; the session's players extend it. */
abstract class PlayerBase
