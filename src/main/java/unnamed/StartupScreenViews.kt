package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.eltavan.ui.UiController
import kotlinx.coroutines.launch

/** The session the root content shows (AppRoot.LOCAL); null before the app graph is built. */
val LocalSession = staticCompositionLocalOf<SessionData?> { null }

/** The whole screen before a session exists: the loading indicator or the startup error, centred. */
@Composable
fun StartupShell(content: @Composable () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            content()
        }
    }
}

@Composable
fun StartupLoading() {
    CircularProgressIndicator()
}

/** Why the app could not start (the error the session load gave). */
@Composable
fun StartupError(message: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("The app could not start", style = MaterialTheme.typography.titleMedium)
        Text(message, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.error)
    }
}

/** A bar at the bottom of the screen while notifications are off, with a button to the settings. */
@Composable
fun NotificationAccessPrompt(onRequest: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.secondaryContainer,
            tonalElevation = 3.dp,
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(
                    "Notifications are off: playback and download controls will not show.",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Button(onClick = onRequest) { Text("Allow") }
            }
        }
    }
}

/**
 * The offer of a new release: the version and its notes; confirming installs it in the app or
 * opens its page (offer.e tells which), dismissing hides the offer.
 */
@Composable
fun UpdateDialog(offer: UpdateOffer, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Update to ${offer.release.versionName}") },
        text = { Text(offer.release.notes) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(if (offer.e) "Install" else "Open") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Later") } },
    )
}

/**
 * The root content of a session: the home screen's title, the screen the bottom bar or the drawer
 * picked (the account screen, or the name of a screen that still waits), the destination a link
 * or an intent asked for (savedState, kept across recreation), and the bar itself. The drawer
 * (DrawerComposables.drawerMenu) opens from the menu button.
 */
@Composable
fun AppRootContent(session: SessionData, savedState: MutableValue) {
    val components = session.components
    val navigation = remember { UiController(BottomTab.Home) }
    val retryPolicy = remember(components) { RetryPolicy(components, navigation) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    var tab by remember { mutableStateOf(BottomTab.Home) }
    CompositionLocalProvider(LocalSession provides session, LocalRetryPolicy provides retryPolicy) {
        ModalNavigationDrawer(
            drawerState = drawerState,
            drawerContent = {
                ModalDrawerSheet {
                    java { composer ->
                        DrawerComposables.drawerMenu(components, components.playbackController(),
                            x32 { navigation.destination = it as Destination; Unit },
                            v32 { scope.launch { drawerState.close() }; Unit }, composer, 0)
                    }
                }
            },
        ) {
            Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        TextButton(onClick = { scope.launch { drawerState.open() } }) { Text("Menu") }
                        Text(session.title, style = MaterialTheme.typography.headlineSmall)
                    }
                    Column(modifier = Modifier.weight(1f).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        val destination = savedState.value
                        if (destination != null) {
                            Text(destination.toString(), style = MaterialTheme.typography.titleMedium)
                        }
                        if (navigation.destination == Screen.Account) {
                            renderContent(components)
                        } else {
                            java { composer -> Screens.content(navigation, composer, 0) }
                        }
                    }
                    java { composer ->
                        DrawerComposables.bottomBar(tab, x32 {
                            tab = it as BottomTab
                            navigation.destination = tab
                            Unit
                        }, null, composer, 0)
                    }
                }
            }
        }
    }
}

/** Runs a Java composable of the screens on this composition's composer. */
@Composable
private fun java(block: (Composer) -> Unit) {
    val composer = Composer.of(currentComposer)
    block(composer)
    composer.flush()
}
