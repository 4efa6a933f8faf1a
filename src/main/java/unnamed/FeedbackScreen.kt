/*
 * Shows a stack screen with a text field bound to the home's feedback text and a Send button. Send
 * reads the text and sets sending, which disables the button. Then, in the home's scope, it
 * gathers files on the IO dispatcher and launches the sync that sends them. The done callback
 * clears sending and the text and removes this screen from the stack.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import io.eltavan.android.EltaVanApplication
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The drawer's Feedback: the home's feedback text, and Send, busy while it sends: the text goes as a report
 * (SyncCoroutine kind 3) with the app's log files (ApplicationTaskCoroutine kind 3), its message the home's, and
 * once it is sent the screen leaves the stack.
 */
class FeedbackScreen : StackScreen() {
    override val title: String get() = "Feedback"

    @Composable
    override fun Content(home: HomeScope) {
        val feedback = home.feedback
        val text by feedback.text.collectAsState()
        // A ClassCastException follows if the URI handler is not a UriHandlerRef or the
        // application is not an EltaVanApplication.
        val app = (LocalUriHandler.current as UriHandlerRef).context.applicationContext as EltaVanApplication
        val message = object : UnaryFunction {
            override fun invoke(p1: Any?): Any? = home.showMessage.invoke(p1)
        }
        val done = object : NullaryFunction {
            override fun invoke(): Any? {
                // Resetting sending enables Send again, and clearing the text empties the field
                // before the screen is removed.
                feedback.sending.value = false
                feedback.text.value = ""
                return home.stack.remove(this@FeedbackScreen)
            }
        }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            OutlinedTextField(text, { feedback.text.value = it }, Modifier.fillMaxWidth())
            // Compared with != true, so a null sending value leaves the button enabled, as false
            // does.
            TextButton(enabled = feedback.sending.value != true, onClick = {
                val written = feedback.text.value
                feedback.sending.value = true
                home.scope.launch {
                    // The file list is gathered before the sync is launched, so the report goes
                    // out with it; a result that is not a List throws ClassCastException.
                    val files = ContextSwitch.runIn(IoDispatcher, ApplicationTaskCoroutine(app, FeedbackRequest(written))) as List<*>
                    Coroutines.launchJob(this, null, SyncCoroutine(app.reports, written, files, message, done, feedback.sending, null, 3), 0)
                }
            }) { Text(stringResource(Res.string.send)) }
        }
    }
}
