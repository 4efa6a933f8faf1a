/*
 * Variant 0 waits 3000 ms, then reuses or lazily creates the owner's player, resets it and loads
 * the current playback snapshot. Every other variant waits for queue updates instead.
 */
package unnamed

class DelayedInitCoroutine(
    private val owner: QueueManager,
    private val variant: Int
) {
    suspend fun run() {
        if (variant == 0) {
            ep6.v(3000L)
            val app = owner.providers.playerFactory as PlayerFactory
            var helper = owner.player
            // Created only once and cached on the owner, so later runs reuse the same controller.
            if (helper == null) {
                helper = app.create() as PlayerController
                owner.player = helper
            }
            helper.reset()
            helper.load(owner.playbackSnapshot())
        } else {
            QueueManager.awaitUpdates(owner)
        }
    }
}
