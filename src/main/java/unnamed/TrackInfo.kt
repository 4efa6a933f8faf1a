package unnamed

/** A track as the player's listeners are told of it. */
class TrackInfo
