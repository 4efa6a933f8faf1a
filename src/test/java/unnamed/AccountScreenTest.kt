/*
 * Drives MainActivity under Robolectric from launch to the account form, and checks that a sign-in
 * with only the login typed ends in the network-error text while no one is signed in. The activity
 * is launched, then the test waits for its controller, opens the drawer with the Menu tap, follows
 * the sign-up row, fills the first text field through its SetText semantics action and fires the
 * Sign in click action. Every wait goes through settle, which renders the activity held in shown
 * on each pass. So shown must be set before the first settle, and started is kept so that close
 * can tear the activity down after each test.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import io.eltavan.android.MainActivity
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The account screen as the app reaches it: from the drawer of MainActivity's root content. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    /**
     * Set once the activity exists; until then settle renders nothing on its passes.
     */
    private var shown: MainActivity? = null
    /**
     * Kept so close can take the activity through pause, stop and destroy; if a test never
     * launches one, it stays null and the safe calls skip teardown.
     */
    private var started: ActivityController<MainActivity>? = null

    /** The activity goes as Android ends it, so its home takes no link of the next test from the shared buffer. */
    @After
    fun close() {
        started?.pause()?.stop()?.destroy()
    }

    /** Runs the main looper and draws frames, as Android's frame clock would, until [done] holds. */
    private fun settle(done: () -> Boolean) = unnamed.settle({ shown?.let { ContentHost.render(it) } }, done)

    /**
     * Searches this node and its whole subtree: true when any Text entry of this node equals text
     * exactly, otherwise the search recurses into the children. A node with no Text property only
     * counts through its children.
     */
    private fun SemanticsNode.hasText(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.hasText(text) }

    @Test
    fun signInWithAnEmptyPasswordShowsTheRefusalUnderTheFormAndStaysSignedOut() {
        val app = RuntimeEnvironment.getApplication()
        // An explicit launcher intent naming MainActivity, so the activity starts with the same
        // action and category as from the app icon.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        // setup drives the activity through create, start and resume; the controller is stored at
        // once, so close can still end the activity if a later step fails.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().also { started = it }.get()
        shown = activity
        // The controller can still be null right after setup; the value read once it is set is
        // used at the end to check the account state.
        settle { activity.controller != null }
        val components = activity.controller
        // The account screen is reached as a user reaches it: the menu opens the drawer, whose sign-up row opens it.
        settle { ContentHost.screenText(activity).contains("Menu") }
        tap(activity, "Menu")
        // The drawer row's title is resolved from its resource, so the text waited for and tapped
        // is the same localized string the drawer shows.
        val signUp = runBlocking { getString((DrawerStrings.signUpTitle.value as LocalizedString).resource) }
        settle { ContentHost.screenText(activity).contains(signUp) }
        tap(activity, signUp)
        val signIn = runBlocking { getString(Res.string.signIn) }
        settle { ContentHost.nodes(activity).any { it.hasText(signIn) } }

        // The login is typed, the password field is left empty, and the form's Sign in button (after the tab chip) is
        // pressed. The form sends what it holds; the refusal comes back from the account side and shows under the form.
        val fields = ContentHost.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // The first node with a SetText action is the login field; the second, the password field,
        // gets no text. The action's lambda is invoked directly, as typing would set it.
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString("someone@example.org"))
        // Renders a frame so the text set above is composed before the button is pressed.
        ContentHost.render(activity)
        // last, because an earlier clickable node also carries the sign-in text (the tab chip);
        // the form's button comes after it in tree order.
        ContentHost.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.hasText(signIn) }
            .config[SemanticsActions.OnClick].action!!()

        // The expected refusal is the network error string, resolved like the other labels; the
        // test waits for it, then checks that the account manager still reports signed out.
        val refusal = runBlocking { getString(Res.string.errorNetwork) }
        settle { ContentHost.screenText(activity).contains(refusal) }
        assertFalse(components.accountManager().isSignedIn())
    }
}
