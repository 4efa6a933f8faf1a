/*
 * Single-method suspend handler that takes an item's id string.
 */
package unnamed

/** Acts on an item it is handed by id. */
fun interface ItemRepository {
    suspend fun handle(itemId: String)
}
