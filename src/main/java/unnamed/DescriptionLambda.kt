/*
 * Fills in a semantics receiver from a captured description; the kind decides which properties are
 * set.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Semantics blocks that capture a description, by kind: 6 is an Image's, a content description
 * with the Image role.
 */
class DescriptionLambda(@JvmField val description: String, @JvmField val kind: Int) : ArgCallback {
    override fun invoke(receiver: Any?): Any? {
        // The receiver must be a SemanticsPropertyReceiver, or the cast throws ClassCastException.
        val semantics = receiver as SemanticsPropertyReceiver
        // Only kind 6 is handled. Any other kind throws IllegalStateException when the block runs,
        // not when the lambda is made.
        when (kind) {
            6 -> {
                semantics.contentDescription = description
                semantics.role = Role.Image
            }
            else -> throw IllegalStateException("DescriptionLambda kind $kind")
        }
        return Unit
    }
}
