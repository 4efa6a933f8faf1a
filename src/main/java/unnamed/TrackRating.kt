package unnamed

/**
 * How a playing track is rated, as the watch shows it: [up] a thumbs up (or like) is given, [canLike]
 * the track can be liked, [station] it plays from a station, where thumbs up and down steer what comes.
 */
class TrackRating(
    @JvmField val up: Boolean,
    @JvmField val canLike: Boolean,
    @JvmField val station: Boolean,
)
