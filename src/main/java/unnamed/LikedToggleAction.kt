/*
 * Sets busy, then launches a write of the switch value into the refreshEnabled state and clears
 * busy in finally, so busy falls even when the write throws or the coroutine is cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * The liked songs row's switch (ComposeMediaUiKt.ShowLikedStatus): turns downloading the account's
 * liked songs on or off (the api setting the row follows), keeping [busy] set while it does.
 */
class LikedToggleAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Any?>,
    private val viewModel: PlayerViewModel,
    private val messages: Callback?,
) : Callback {
    override fun invoke(value: Any?): Any {
        busy.value = true
        scope.launch {
            try {
                // value must be a Boolean; anything else throws ClassCastException inside the
                // coroutine, and busy is still cleared.
                viewModel.q.state(StoreKeys.refreshEnabled).value = value as Boolean
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}
