/*
 * Replaces each media node in a list with the version a media library resolves for its mediaId,
 * and keeps the original node when resolving gives null. The library comes first from
 * CarMediaTree.loadHomeFeed. A null library returns the input unchanged. A one-item list whose
 * folderIssuedToken already has a callback is returned at once. label marks the resume point (1
 * after loading the library, 2 after an item lookup), and the saved fields let a suspended loop
 * carry on with the same iterator and output list.
 */
package unnamed

import kotlin.coroutines.Continuation

class ItemTransformLambda(
    val input: List<MediaNode>,
    val resolver: CarMediaTree,
    completion: Continuation<*>?,
) : SuspendLambda(1, completion), Callback {

    var service: MediaLibrary? = null
    var destination: MutableCollection<Any?>? = null
    var iterator: Iterator<*>? = null
    var item: MediaNode? = null
    var mappedList: MutableCollection<Any?>? = null
    var label: Int = 0

    /**
     * Starts a fresh copy with the caller's continuation, so this instance's saved loop fields are
     * not reused.
     */
    override fun execute(completion: Any?): Any? {
        val continuation = completion as Continuation<*>
        return ItemTransformLambda(this.input, this.resolver, continuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        var result = `$result`
        val input = this.input
        val tw: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val iter: Iterator<*>
        val library: MediaLibrary
        val dest: MutableCollection<Any?>

        // Label 2: resolveItem suspended for the saved item, and result is its resolved node. Null
        // falls back to the saved item before the loop goes on.
        if (this.label == 2) {
            val mapped = this.mappedList!!
            val previous = this.item
            iter = this.iterator!!
            dest = this.destination!!
            library = this.service!!
            ResultKt.throwOnFailure(result)
            val resolved = result as MediaNode?
            mapped.add(resolved ?: previous)
        } else {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result)
                val single = if (input.size == 1) input[0] else null
                // A single item that already carries a callback needs no resolving.
                if (single?.folderIssuedToken?.callback != null) {
                    return input
                }
                this.label = 1
                result = CarMediaTree.loadHomeFeed(this.resolver, this)
                if (result === tw) {
                    return tw
                }
            } else if (this.label == 1) {
                ResultKt.throwOnFailure(result)
            } else {
                logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Both label 0 (no suspension) and label 1 (resumed) reach here with the loaded
            // library in result.
            library = result as MediaLibrary? ?: return input
            dest = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(input, 10))
            iter = input.iterator()
        }

        while (true) {
            if (!iter.hasNext()) {
                // Returns a copy of the collected nodes. For example, input [a, b] where a
                // resolves to a2 and b resolves to null gives [a2, b].
                return ListHelpers.copyToList(dest as List<*>)
            }
            var node = iter.next() as MediaNode
            val id = node.mediaId
            // Saved before each lookup because resolveItem may suspend. destination and mappedList
            // point to the same list.
            this.service = library
            this.destination = dest
            this.iterator = iter
            this.item = node
            this.mappedList = dest
            this.label = 2
            val resolved = library.resolveItem(id, this)
            if (resolved === tw) {
                // Leaves the loop so the suspension marker is returned. The loop continues in the
                // label 2 branch on resume.
                break
            }
            val resolvedNode = resolved as MediaNode?
            if (resolvedNode != null) {
                node = resolvedNode
            }
            dest.add(node)
        }
        return tw
    }
}
