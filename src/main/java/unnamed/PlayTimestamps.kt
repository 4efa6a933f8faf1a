package unnamed

import kotlinx.serialization.SerializationException

/** Keeps a JSON list of tracks found unplayable, with the time each was recorded. */
object PlayTimestamps {
  val mutex = AsyncLock()

  private const val MAX_ENTRIES = 499

  private const val FADE_WINDOW_SECONDS = 30L * 24 * 60 * 60

  /** Insert or update the timestamp for [trackId], keeping at most [MAX_ENTRIES] other entries. */
  suspend fun recordPlay(components: AppComponents, trackId: String) {
    mutex.lock()
    try {
      val existing = loadUnplayable(components).toMutableMap()
      existing.remove(trackId)

      // The newest 499 other entries are kept, so the stored map never holds more than 500 with
      // the new one.
      val trimmed = existing.entries
        .sortedByDescending { it.value }
        .take(MAX_ENTRIES)
        .associate { (id, ts) -> id to JsonElementFactory.of(ts) }

      // Timestamps are stored in whole seconds since the epoch.
      val withNew = trimmed + (trackId to JsonElementFactory.of(WallClock.system.now().epochMillis() / 1000L))
      components.api.write(StoreKeys.unplayableTracks.name, JsonMap(withNew).toString())
    } finally {
      mutex.unlock(null)
    }
  }

  /** Parse the stored JSON back to a map, dropping entries older than [FADE_WINDOW_SECONDS]. */
  fun loadUnplayable(components: AppComponents): Map<String, Long> {
    // A blank stored value means nothing has been recorded yet.
    val raw = CoroutineUtils.readBlocking(components.api, StoreKeys.unplayableTracks).value as String
    if (raw.isBlank()) return emptyMap()

    val root = try {
      JsonCodec.standard.parseElement(raw) as? JsonMap
    } catch (e: Exception) {
      components.params?.withTag("unplayable", null)?.log(LogLevel.WARN, "the unplayable list is unreadable", e)
      null
    } ?: return emptyMap()

    // Thirty days in seconds; for example, with now at 3,000,000 s the cutoff is 408,000 s.
    val cutoff = WallClock.system.now().epochMillis() / 1000L - FADE_WINDOW_SECONDS

    return root.fields.entries
      .mapNotNull { (id, element) ->
        val ts = (element as? JsonValue)
          ?.let {
            try {
              // An entry whose value is not a readable number is dropped instead of failing the
              // whole load.
              JsonElementFactory.parseLong(it)
            } catch (e: SerializationException) {
              null
            }
          }
        if (ts != null && ts > cutoff) id to ts else null
      }
      .toMap()
  }
}
