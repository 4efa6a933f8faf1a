/*
 * Each function acts on one key for an AppComponents owner. Four store the key as a string under
 * their own StoreKeys entry, two load mixes through RadioMixesKt.loadMixes, and one plays the key
 * as a seed.
 */
package unnamed

/**
 * Coroutine bodies that each act on one key for an [AppComponents] owner,
 * either by storing it or by loading mixes for it.
 */

private suspend fun fetchHomeSections(owner: AppComponents, key: String) {
    owner.api.putString(StoreKeys.homeSections.key, key)
}

private suspend fun fetchYourMixes(owner: AppComponents, key: String): Any? {
    val results = RadioMixesKt.loadMixes(
        owner.dynamicEngine,
        key,
        owner.params?.child("your-mixes", null)
    )
    // Unlike fetchFollowMixes, which returns the loadMixes result itself, this unwraps its value
    // and passes it through ApiEndpoints.wrap.
    return ApiEndpoints.wrap(results.value)
}

private suspend fun fetchFollowMixes(owner: AppComponents, key: String): Any? {
    return RadioMixesKt.loadMixes(
        owner.dynamicEngine,
        key,
        owner.params?.child("follow", null)
    )
}

private suspend fun fetchStationSeed(owner: AppComponents, key: String) {
    // removePrefix strips only a leading "station:", so "station:abc" becomes "abc" and a key
    // without the prefix passes unchanged.
    playSeed(owner.playbackController().player, key.removePrefix("station:"))
}

private suspend fun fetchPlaylistMixes(owner: AppComponents, key: String) {
    owner.api.putString(StoreKeys.playlistMixes.key, key)
}

private suspend fun fetchLikedMixes(owner: AppComponents, key: String) {
    owner.api.putString(StoreKeys.likedMixes.key, key)
}

private suspend fun fetchDefaultMix(owner: AppComponents, key: String) {
    owner.api.putString(StoreKeys.defaultMix.key, key)
}
