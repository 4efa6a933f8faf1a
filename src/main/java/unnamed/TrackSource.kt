package unnamed

/** Where a page's tracks come from, which the queue its rows start goes on from. */
interface TrackSource
