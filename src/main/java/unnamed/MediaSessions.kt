/*
 * Pushes new metadata into a holder's flow, replacing whatever it showed.
 */
package unnamed

/** Updates what the media session shows. */
object MediaSessions {
    @JvmStatic
    fun update(holder: MediaSessionHolder, metadata: MediaMetadataInfo) {
        holder.metadata.value = metadata
    }
}
